/*
 * Starts the app in Robolectric as a test: brings up the backend replacement, finds the launcher
 * activity through the package manager's launch intent, builds it through its whole start
 * lifecycle and prints the texts it shows. use closes the backend when the block ends, even if it
 * throws.
 */
package com.norrivia.games

import android.app.Activity
import backend.BackendServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The app's start in Robolectric, its host here: starts the backend replacement and points the app at it, launches
 * the manifest's launcher activity through the Application and prints what the screen shows. Run by the README's
 * start command.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        BackendServer().startForApp().use { backend ->
            println("Backend replacement at ${backend.baseUrl}")
            val context = RuntimeEnvironment.getApplication()
            // checkNotNull fails at once if the manifest declares no launcher activity.
            val intent = checkNotNull(context.packageManager.getLaunchIntentForPackage(context.packageName))
            @Suppress("UNCHECKED_CAST")
            val launcher = Class.forName(intent.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(launcher, intent).setup().get()
            println("Started ${launcher.simpleName}; the screen shows:")
            activity.visibleTexts().forEach { println("  $it") }
        }
    }
}
