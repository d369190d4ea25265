/*
 * Each method logs one fixed event name through the analytics logger.
 */
package common

import analytics.AnalyticsEventLogger

/**
 * The registration's analytics events.
 */
class RegistrationTracker(private val logger: AnalyticsEventLogger) {

    fun trackValidationSuccess() = logger.log("registration_validation_success")

    fun trackRegistrationSubmit() = logger.log("registration_submit")
}
