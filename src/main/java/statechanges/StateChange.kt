/*
 * Each instance is a function from one RegistrationState to the next, ready to pass to a state
 * update.
 */
package statechanges

import app.di.StateAndModuleLambda
import com.norrivia.user.feature.registration.common.models.RegistrationState
import com.norrivia.user.feature.registration.common.models.RegistrationStepType

/**
 * Registration state changes, picked by [kind]: 8 (validating) and 9 (registering) start loading, 12 goes to the
 * second step, 13 to the success step.
 */
class StateChange(val kind: Int) : (RegistrationState) -> RegistrationState {

    /**
     * Every kind not listed, not only 13, falls to SUCCESS; kind 5 also gives the success step.
     */
    override fun invoke(state: RegistrationState): RegistrationState = when (kind) {
        // The shared lambda's result is cast back, so it must return a RegistrationState.
        8, 9 -> StateAndModuleLambda(0)(state) as RegistrationState
        12 -> state.copy(step = RegistrationStepType.SECOND)
        else -> state.copy(step = RegistrationStepType.SUCCESS)
    }
}
