package com.norrivia.games

import android.app.Application
import app.feature.blocks.FeatureBlocks
import app.state.AppState
import com.norrivia.games.ui.main.mainModule
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The app's start: Koin with the app's modules, until the app terminates.
 */
class GamesApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        startKoin {
            modules(
                mainModule,
                AppState.initialState.module,
                moduleOf(FeatureBlocks(2)),
                moduleOf(FeatureBlocks(3)),
                moduleOf(FeatureBlocks(11)),
                moduleOf(FeatureBlocks(13)),
                moduleOf(FeatureBlocks(14)),
                moduleOf(FeatureBlocks(15)),
            )
        }
    }

    override fun onTerminate() {
        stopKoin()
        super.onTerminate()
    }
}

/**
 * A Koin module whose body is one branch of a merged module-body class, which takes the module as its argument.
 */
internal fun moduleOf(body: (Any?) -> Any?): Module = module { body(this) }
