package usermanagement

/**
 * The biometric login, with its [store].
 */
class BiometricService(val store: BiometricStore)
