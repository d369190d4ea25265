package biometrics

import analytics.AnalyticsTracker
import app.user.flow.ActionDispatcher
import com.norrivia.user.data.biometric.BiometricResult

/**
 * Sets up the biometric login; its events go to [tracker].
 */
class BiometricSetupPresenter(val tracker: AnalyticsTracker) {

    /** The biometric login was enabled from the popup with [result]. */
    fun onBiometricsEnabled(result: BiometricResult) = ActionDispatcher(13, this).accept(result)
}
