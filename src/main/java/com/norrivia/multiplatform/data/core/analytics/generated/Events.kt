/*
 * Defines analytics events as subclasses of Event; each one fixes its event name and builds its
 * parameter map from its constructor values.
 */
package com.norrivia.multiplatform.data.core.analytics.generated

/**
 * The app's analytics events, each with its name and parameters.
 */
object Events {

    open class Event(val name: String, val params: Map<String, String?> = emptyMap())

    /**
     * Every key is sent even when its value is null; only Medium is required here.
     */
    class SessionType(campaign: String?, source: String?, medium: String, content: String?, terms: String?) : Event(
        "Session_Type",
        mapOf("Campaign" to campaign, "Source" to source, "Medium" to medium, "Content" to content, "Terms" to terms),
    )

    class SessionUser(userId: Any) : Event("Session_User", mapOf("UserId" to userId.toString()))

    class DepositIntent : Event("Deposit_Intent")

    class DepositAttempt(amount: String, method: String) : Event("Deposit_Attempt", mapOf("Amount" to amount, "Method" to method))
}
