/*
 * Pairs the flags client's environment, whose DepositSingle signals readiness, with a mutable slot
 * holding the last result.
 */
package launch

import reactive.DepositSingle

/**
 * The feature flags' client: its [environment] gives the flags once it is ready, and [latest] is the result it gave
 * last.
 */
class LaunchController(val environment: Environment) {
    var latest: Any? = null

    class Environment(val ready: DepositSingle)
}
