/*
 * Drives BiometricStateManager through real session changes and checks the opt-in states it emits.
 * Each round first writes the feature flag and the selected user to preferences and sets the
 * shadowed BiometricManager's answer. It then logs user u1 in and out through SessionHolder, so
 * the manager re-evaluates on every session change and the test collects every state in order.
 */
package com.norrivia.user.data.biometric

import android.hardware.biometrics.BiometricManager
import com.norrivia.user.data.biometric.BiometricOptInState.Available
import com.norrivia.user.data.biometric.BiometricOptInState.Unavailable
import com.norrivia.user.data.model.UserData
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import session.UserSession
import sessionholder.SessionHolder

@RunWith(RobolectricTestRunner::class)
class BiometricStateManagerTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * SessionHolder is the same Koin singleton the manager observes, so setting userSession here
     * is what triggers new states.
     */
    private val sessions = GlobalContext.get().get<SessionHolder>()

    /** Logs in and out with the feature [enabled], the [selected] user and a device that [canAuthenticate]. */
    private fun loginAndOut(enabled: Boolean, selected: String?, canAuthenticate: Boolean) {
        // The preferences and the device answer are set before login, because the manager
        // evaluates them when the session changes.
        app.getSharedPreferences(BiometricPreferencesManager.FILE, 0).edit()
            .putBoolean(BiometricPreferencesManager.ENABLED, enabled).putString(BiometricPreferencesManager.SELECTED, selected).commit()
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(canAuthenticate)
        // The login and the logout each set the session, so every round adds two states to the
        // stream.
        sessions.userSession = UserSession("token", UserData("u1"))
        sessions.userSession = null
    }

    @Test
    fun availableOnlyToALoggedInUserWithTheFeatureOnAndADeviceThatCanAuthenticate() {
        // The subscription starts before any login so the first, logged-out state is captured too.
        val states = GlobalContext.get().get<BiometricStateManager>().observeState().test()
        loginAndOut(enabled = true, selected = "u1", canAuthenticate = true)
        loginAndOut(enabled = true, selected = null, canAuthenticate = true)
        loginAndOut(enabled = true, selected = "u1", canAuthenticate = false)
        loginAndOut(enabled = false, selected = "u1", canAuthenticate = true)

        // The nine values are traced in order. First comes the initial Unavailable. Round one
        // gives Available(true) on login and Unavailable on logout. With no selected user, round
        // two gives Available(false) and Unavailable. Rounds three (device cannot authenticate)
        // and four (feature off) each give Unavailable twice.
        states.assertValues(Unavailable, Available(true), Unavailable, Available(false), Unavailable, Unavailable, Unavailable,
            Unavailable, Unavailable)
    }
}
