package biometrics

import com.norrivia.user.data.biometric.BiometricState
import com.norrivia.user.feature.money.browser.DepositEligibilityInteractor

/** The user's setting of biometric sign-in. */
class BiometricSettings(val isEnabled: Boolean) {

    /** Whether biometric sign-in may be used in [state], through DepositEligibilityInteractor's filter. */
    fun allows(state: BiometricState) = DepositEligibilityInteractor(0, this).test(state)
}
