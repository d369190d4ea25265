/*
 * Sets up dependency injection for the whole process. onCreate applies the app theme to the
 * application context and then starts Koin with every module the app uses; onTerminate stops Koin
 * again. The module list begins by binding this application as the Context, followed by the main
 * module. Next comes a run of function objects that moduleOf wraps, each of which is run once
 * against a new module so that it adds its definitions there. The initial app-state module and the
 * feature and data modules come last.
 */
package com.norrivia.games

import android.app.Application
import android.content.Context
import app.di.StateAndModuleLambda
import app.di.modules.ModuleLambda
import app.di2.appModule
import app.di2.promotionMappersModule
import app.feature.blocks.FeatureBlocks
import app.setup.SetupArguments
import app.state.AppState
import app.registration.registrationModule
import app.ui.lambdas.LambdaDispatcher
import app.user.userModule
import app.user.flow.userFlowModule
import app.realtime.realtimeModule
import app.analytics.analyticsModule
import app.subject.subjectModule
import ui.reminder.reminderModule
import ui.titles.titlesModule
import user.inbox.userInboxModule
import app.remoteconfig.remoteConfigModule
import com.norrivia.games.core.languageModule
import com.norrivia.games.ui.main.mainModule
import com.norrivia.link.utm.utmModule
import com.norrivia.user.data.account.accountModule
import com.norrivia.user.data.biometric.biometricModule
import org.koin.core.context.startKoin
import settings.pushModule
import org.koin.core.context.stopKoin
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The app's start: Koin with the app's modules, until the app terminates.
 */
class GamesApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // The app's context resolves the theme's attributes, as its activities do.
        setTheme(R.style.AppTheme)
        // Koin is started here, before any activity exists, so every component created later can
        // resolve its dependencies. Starting Koin a second time in the same process throws.
        startKoin {
            // Koin builds single definitions lazily, on first request, so this list only registers
            // them. The Context entry lets definitions such as UtmPreferencesManager call get()
            // for a Context and receive this application.
            modules(
                module { single<Context> { this@GamesApplication } },
                mainModule,
                moduleOf(SetupArguments(4)),
                moduleOf(SetupArguments(6)),
                moduleOf(SetupArguments(8)),
                moduleOf(SetupArguments(11)),
                moduleOf(SetupArguments(24)),
                moduleOf(SetupArguments(25)),
                moduleOf(StateAndModuleLambda(4)),
                moduleOf(StateAndModuleLambda(5)),
                moduleOf(StateAndModuleLambda(6)),
                moduleOf(StateAndModuleLambda(9)),
                moduleOf(StateAndModuleLambda(12)),
                moduleOf(StateAndModuleLambda(15)),
                moduleOf(StateAndModuleLambda(26)),
                moduleOf(LambdaDispatcher(3)),
                moduleOf(LambdaDispatcher(9)),
                moduleOf(LambdaDispatcher(10)),
                moduleOf(LambdaDispatcher(11)),
                moduleOf(LambdaDispatcher(15)),
                moduleOf(LambdaDispatcher(16)),
                moduleOf(LambdaDispatcher(17)),
                moduleOf(LambdaDispatcher(20)),
                moduleOf(LambdaDispatcher(22)),
                AppState.initialState.module,
                moduleOf(FeatureBlocks(2)),
                moduleOf(FeatureBlocks(3)),
                moduleOf(FeatureBlocks(11)),
                moduleOf(FeatureBlocks(13)),
                moduleOf(FeatureBlocks(14)),
                moduleOf(FeatureBlocks(15)),
                moduleOf(ModuleLambda(0)),
                moduleOf(ModuleLambda(20)),
                appModule,
                promotionMappersModule,
                userModule,
                realtimeModule,
                analyticsModule,
                subjectModule,
                reminderModule,
                titlesModule,
                remoteConfigModule,
                registrationModule,
                utmModule,
                accountModule,
                languageModule,
                biometricModule,
                pushModule,
                userFlowModule,
                identity.verification.identityVerificationModule,
                userInboxModule,
                tornetec.notificationsHubModule,
                feature.responsiblegambling.responsibleGamblingModule,
                feature.responsiblegambling.exclusion.exclusionModule,
                app.auth.resetPasswordModule,
                app.money.moneyModule,
                app.money.deposit.depositModule,
                app.callbacks.callbacksModule,
                app.dispatch.dispatchModule,
                app.dispatch3.taggedDispatcherModule,
                app.dispatch2.dispatchModule,
                app.debug.actionDispatcherModule,
                app.handler.handlerModule,
            )
        }
    }

    /**
     * stopKoin closes the global Koin context. onTerminate runs only in emulated processes; on
     * devices the process simply ends.
     */
    override fun onTerminate() {
        stopKoin()
        super.onTerminate()
    }
}

/**
 * A Koin module whose body is one branch of a merged module-body class, which takes the module as its argument.
 */
internal fun moduleOf(body: (Any?) -> Any?): Module = module { body(this) }
