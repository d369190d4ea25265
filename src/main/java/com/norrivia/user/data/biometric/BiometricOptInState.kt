/*
 * A sealed state that the opt-in flow branches on: either unavailable, or available with a flag
 * telling whether setup is in progress.
 */
package com.norrivia.user.data.biometric

/**
 * Whether the app can offer the biometric login, and whether it is being set up for a user.
 */
sealed class BiometricOptInState {
    object Unavailable : BiometricOptInState()

    data class Available(val isBeingConfigured: Boolean) : BiometricOptInState()
}
