package biometrics

/** The user's setting of biometric sign-in. */
class BiometricSettings(val isEnabled: Boolean)
