// Stand-in for Firebase Analytics (served from Google's repository only): it records what the app sets, the
// collection switch, the consent, the user id and properties, instead of sending them. Only the members the app calls.
package com.google.firebase.analytics

import android.content.Context

class FirebaseAnalytics private constructor() {

    enum class ConsentType { ANALYTICS_STORAGE, AD_STORAGE, AD_USER_DATA, AD_PERSONALIZATION }

    enum class ConsentStatus { GRANTED, DENIED }

    var collectionEnabled = false
        private set

    var consent: Map<ConsentType, ConsentStatus> = emptyMap()
        private set

    var userId: String? = null
        private set

    val userProperties = mutableMapOf<String, String?>()

    fun setAnalyticsCollectionEnabled(enabled: Boolean) {
        collectionEnabled = enabled
    }

    fun setConsent(consentSettings: Map<ConsentType, ConsentStatus>) {
        consent = consentSettings
    }

    fun setUserId(id: String?) {
        userId = id
    }

    fun setUserProperty(name: String, value: String?) {
        // A null value is kept as a map entry here, while Firebase Analytics removes the user
        // property when the value is null.
        userProperties[name] = value
    }

    companion object {
        private val instance = FirebaseAnalytics()

        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics = instance
    }
}
