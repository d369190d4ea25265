/*
 * Koin module for the biometric login: single shared instances of the session holder, the
 * UserDataConfigProvider (a DepositConfig), the preferences manager and the state manager.
 */
package com.norrivia.user.data.biometric

import biometrics.BiometricSettings
import config.UserDataConfigProvider
import deposit.DepositConfig
import org.koin.dsl.module
import sessionholder.SessionHolder

/**
 * The biometric login's state, with the user's session (kept by SessionHolder) and the login state it gives.
 */
val biometricModule = module {
    single { SessionHolder() }
    single<UserDataConfigProvider> { DepositConfig(get()) }
    single { BiometricPreferencesManager(get()) }
    // A factory, not a single, so each request builds new BiometricSettings from the enabled flag
    // as stored at that moment.
    factory { BiometricSettings(get<BiometricPreferencesManager>().getIsEnabled()) }
    single { BiometricStateManager(get(), get(), get()) }
}
