package com.norrivia.user.data.biometric

/** Whether the device can sign in with biometrics now. */
data class BiometricState(val isAvailable: Boolean)
