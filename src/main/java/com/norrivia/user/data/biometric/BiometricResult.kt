package com.norrivia.user.data.biometric

/**
 * The result of a biometric prompt.
 */
class BiometricResult
