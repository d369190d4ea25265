package com.norrivia.games

import android.app.Application
import com.norrivia.games.ui.main.mainModule
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin

/**
 * The app's start: Koin with the app's modules, until the app terminates.
 */
class GamesApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        startKoin { modules(mainModule) }
    }

    override fun onTerminate() {
        stopKoin()
        super.onTerminate()
    }
}
