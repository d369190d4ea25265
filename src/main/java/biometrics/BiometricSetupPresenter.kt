package biometrics

import analytics.AnalyticsTracker

/**
 * Sets up the biometric login; its events go to [tracker].
 */
class BiometricSetupPresenter(val tracker: AnalyticsTracker)
