/*
 * Turns the device's biometric support into a BiometricManager status code. When the platform
 * cannot answer, it falls back to the no-hardware code.
 */
package biometric

import android.hardware.biometrics.BiometricManager
import android.os.Build
import injection.ContextInjector

/**
 * Asks the device whether its user can authenticate with biometrics.
 */
class BiometricAuthChecker(private val injector: ContextInjector) {

    /**
     * The device's answer for the [authenticators] (BiometricManager.Authenticators flags, which Android R and later
     * take): BIOMETRIC_SUCCESS (0) when the user can authenticate, else the reason why not.
     */
    fun authenticationStatus(authenticators: Int): Int {
        // BiometricManager arrived in Android Q (API 29), so older devices report no hardware.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE
        // A null manager from the injector gets the same no-hardware answer.
        val manager = injector.biometricManager() ?: return BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE
        // On Q only the argument-less canAuthenticate exists, so authenticators is not passed on
        // there.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) manager.canAuthenticate(authenticators) else manager.canAuthenticate()
    }
}
