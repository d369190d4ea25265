package common

import analytics.AnalyticsEventLogger
import com.norrivia.user.data.rest.model.RegisterResponseData

/**
 * The registration's analytics events.
 */
class RegistrationTracker(private val logger: AnalyticsEventLogger) {

    fun trackValidationSuccess() = logger.log("registration_validation_success")

    fun trackRegistrationSubmit() = logger.log("registration_submit")

    fun trackRegistrationSuccess(response: RegisterResponseData) =
        logger.log("registration_success", mapOf("user_id" to response.userId))
}
