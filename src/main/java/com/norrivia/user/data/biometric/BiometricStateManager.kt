/*
 * Publishes whether biometric opt-in can be offered, as a stream of BiometricOptInState values.
 * observeState pairs the logged-in flag from the user state flow with a refresh subject. On each
 * emission it checks the stored enable preference and device support through canAuthenticate.
 * distinctUntilChanged drops repeated login values, so only a change in login status or a refresh
 * emission causes a re-check.
 */
package com.norrivia.user.data.biometric

import android.content.Context
import android.hardware.biometrics.BiometricManager
import android.os.Build
import biometric.BiometricAuthChecker
import config.UserDataConfigProvider
import deposit.DepositConfig
import injection.ContextInjector
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap
import io.reactivex.rxjava3.subjects.BehaviorSubject
import kotlinx.coroutines.rx3.asObservable

class BiometricStateManager(
    context: Context,
    private val preferencesManager: BiometricPreferencesManager,
    private val userDataConfigProvider: UserDataConfigProvider,
) {
    private val biometricManager = BiometricAuthChecker(ContextInjector(context, 1))
    /**
     * Seeded with Unit so combineLatest can emit as soon as the first login flag arrives, without
     * waiting for a refresh.
     */
    private val refreshTrigger = BehaviorSubject.createDefault(Unit)

    fun observeState() =
        ObservableMap(
            Observable.combineLatest(
                ObservableMap(
                    (userDataConfigProvider as DepositConfig).userStateFlow.asObservable(),
                    { state -> state.isLoggedIn }
                ).distinctUntilChanged(),
                refreshTrigger,
                { isLoggedIn, refresh -> isLoggedIn to refresh }
            ),
            { (isLoggedIn, _) ->
                when {
                    // A logged-out user or a disabled preference leads straight to Unavailable,
                    // before any hardware query.
                    !isLoggedIn || !preferencesManager.getIsEnabled() -> BiometricOptInState.Unavailable

                    // Passing BIOMETRIC_SUCCESS as expected means any other returned status falls
                    // through to Unavailable.
                    canAuthenticate(BiometricManager.BIOMETRIC_SUCCESS) -> {
                        val selectedUserId = preferencesManager.getSelected()
                        // Available reports whether a user id is already stored as selected; a
                        // null id gives Available(false).
                        val isBeingConfigured = selectedUserId != null
                        BiometricOptInState.Available(isBeingConfigured)
                    }

                    else -> BiometricOptInState.Unavailable
                }
            }
        )

    /**
     * SDK R and above pass BIOMETRIC_STRONG, older versions pass BIOMETRIC_WEAK; the returned status must equal expected.
     */
    fun canAuthenticate(expected: Int): Boolean {
        return when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ->
                biometricManager.authenticationStatus(BiometricManager.Authenticators.BIOMETRIC_STRONG) == expected

            else ->
                biometricManager.authenticationStatus(BiometricManager.Authenticators.BIOMETRIC_WEAK) == expected
        }
    }
}
