/*
 * Resolves from the Koin container that the application starts one definition from each module
 * under test, so a missing or broken definition throws at get(). Singles are compared with
 * assertSame and factories with assertNotSame, and an interface binding must return the same
 * instance as its implementation. Definitions scoped to an activity or class resolve only in a
 * scope created with that type's qualifier.
 */
package com.norrivia.games

import apiclient.ApiClient
import com.norrivia.activity.browser.BrowserActivity
import com.norrivia.activity.zendesk.ZendeskActivity
import com.norrivia.tooltip.TooltipRepository
import config.ConfigRepository
import config.ConfigRepositoryImpl
import featureflags.FeatureFlagsProvider
import interactors.Interactor
import navigation.NavigationHandler
import navigation.SessionRouter
import notificationcore.PushNotificationManager
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.TypeQualifier
import org.robolectric.RobolectricTestRunner
import playerprofile.PlayerProfileSourceImpl
import scopedactivity.ActivityScopedComponent
import session.SessionManagerImpl
import singlefragment.SingleFragmentComponent
import sourcecontracts.DataSourceContract
import sources.DataSource
import splashstart.SplashStartup
import startup.AppStartup
import startup.Bootstrapper
import support.SupportComponent
import versionconfig.VersionConfigProvider

/**
 * The app starts the module bodies of SetupArguments and LambdaDispatcher: a definition of each is built from the
 * started container.
 */
@RunWith(RobolectricTestRunner::class)
class GamesApplicationTest {

    @Test
    fun theAppStartsTheSetupAndDispatcherModules() {
        val koin = GlobalContext.get()
        // SetupArguments 4, 8, 24 and 25; 6 and 11 through their activity scopes.
        assertSame(koin.get<SingleFragmentComponent>(), koin.get<SingleFragmentComponent>())
        // SplashStartup is a factory, so each get() builds a new one.
        assertNotSame(koin.get<SplashStartup>(), koin.get<SplashStartup>())
        // Only checks that the Interactor can be built.
        koin.get<Interactor>()
        // DataSourceContract resolves to the same single as DataSource.
        assertSame(koin.get<DataSource>(), koin.get<DataSourceContract>())
        // The scope id is free text; the type qualifier decides which scoped definitions can be
        // resolved.
        koin.createScope("browser", TypeQualifier(BrowserActivity::class)).get<ActivityScopedComponent>()
        koin.createScope("zendesk", TypeQualifier(ZendeskActivity::class)).get<SupportComponent>()
        // LambdaDispatcher 3, 9, 10, 11, 15, 16, 17, 20 and 22.
        listOf(
            PushNotificationManager::class, SessionManagerImpl::class, TooltipRepository::class, ApiClient::class,
            FeatureFlagsProvider::class, VersionConfigProvider::class, PlayerProfileSourceImpl::class,
        ).forEach { koin.get<Any>(it) }
        assertSame(koin.get<ConfigRepositoryImpl>(), koin.get<ConfigRepository>())
        koin.createScope("bootstrap", TypeQualifier(Bootstrapper::class)).get<AppStartup>()
        koin.createScope("navigation", TypeQualifier(NavigationHandler::class)).get<SessionRouter>()
    }
}
