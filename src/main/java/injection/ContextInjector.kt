/*
 * Reads system services through the context it holds.
 */
package injection

import android.content.Context
import android.hardware.biometrics.BiometricManager
import android.os.Build

/**
 * Gives the device's services of [context]; [kind] 1 is the biometric checker's.
 */
class ContextInjector(val context: Context, val kind: Int) {

    /**
     * Below Android 10 (API 29) the BiometricManager class is unavailable, so null is returned.
     */
    fun biometricManager(): BiometricManager? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) context.getSystemService(BiometricManager::class.java) else null
}
