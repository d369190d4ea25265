/*
 * Registers the user flow's objects in one Koin module. Each get() is filled from the container by
 * type when an object is first asked for, so every type asked for here, such as Context, must be
 * registered somewhere in the container. Most entries are single, one shared instance per
 * container. ProgressTracker and BiometricSetupPresenter are factories, so each lookup gets a new
 * one.
 */
package app.user.flow

import android.content.Context
import biometrics.BiometricSetupPresenter
import bonusdata.BonusRepository
import com.norrivia.games.R
import com.norrivia.link.appsflyer.AppsFlyerShareManager
import com.norrivia.link.appsflyer.OneLinkFactory
import com.norrivia.user.data.account.userDataGson
import eligibility.BonusEligibilitySource
import eligibility.WelcomeBonusLoader
import org.koin.dsl.module
import progress.ProgressTracker
import usermanagement.AccountProvider
import usermanagement.BiometricService
import usermanagement.BiometricStore
import usermanagement.UserApi
import usermanagement.UserRepository
import usermanagement.UserSessionManager
import usermanagement.UserSseHandler

/**
 * The user's flow, one each per app: the user's data and bonuses from the backend (the user-data Gson reads them),
 * the user SSE events' handler, the sessions, the welcome bonuses and the bonus eligibility, a task's progress, the
 * biometric login's setup, sharing as AppsFlyer OneLinks, and the push
 * token's post through the notifications API provider.
 */
val userFlowModule = module {
    // The third argument is looked up by the userDataGson qualifier rather than by type alone.
    single { UserApi(get(), get(), get(userDataGson)) }
    single { UserRepository(get()) }
    single { BonusRepository(get()) }
    single { UserSseHandler(get(), get(), get()) }
    // BiometricService, BiometricStore and AccountProvider are built inline here, so this
    // manager's copies are not the ones any other lookup gets.
    single { UserSessionManager(BiometricService(BiometricStore()), AccountProvider(get()), get(), get(), get()) }
    single { WelcomeBonusLoader(get()) }
    single { BonusEligibilitySource() }
    factory { ProgressTracker() }
    factory { BiometricSetupPresenter(get()) }
    // The OneLink value is read from the string resource once, when the single is first created.
    single { OneLinkFactory(get<Context>().getString(R.string.appsflyer_onelink)) }
    single { AppsFlyerShareManager(get(), get()) }
    single { ApiServiceFactory(get(), get()) }
    single { PushTokenSync(get(), get(), get()) }
}
