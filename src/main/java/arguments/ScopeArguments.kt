/*
 * Wraps Parameters.from so that a Koin lookup gets a ParametersHolder built from its owner alone.
 */
package arguments

import injection.Parameters
import org.koin.core.parameter.ParametersHolder

object ScopeArguments {

    /** The parameters of a lookup made for [owner]: the owner itself. */
    fun from(owner: Any?): ParametersHolder = Parameters.from(owner)
}
