package com.norrivia.games

import account.DefaultUserManager
import android.os.Looper
import androidx.fragment.app.Fragment
import app.user.UserManager
import backend.Accounts
import backend.BackendServer
import com.google.gson.JsonObject
import com.norrivia.core.navigation.model.Modality
import com.norrivia.games.ui.main.MainActivity
import org.junit.Assert.fail
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Starts the main activity and opens [screen] with [args] through its navigator, as a modal screen. */
fun openScreen(screen: Any, args: Any? = null): Pair<MainActivity, Fragment> {
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    activity.navigator.navigate(activity, screen, args, Modality.MODAL)
    idleMain()
    return activity to activity.getMasterNavigationController().currentFragment!!
}

/** Signs the app's user manager in as a new account of [backend], whose id it gives. */
fun signIn(backend: BackendServer): Long {
    val account = backend.state(Accounts::class.java) { Accounts() }.add("player", "player@test.example", JsonObject())
    (GlobalContext.get().get<UserManager>() as DefaultUserManager).getSession().start(account.id.toString())
    return account.id
}

fun idleMain() = shadowOf(Looper.getMainLooper()).idle()

/** Runs the main looper until [condition] holds, for up to 5 s. */
fun await(condition: () -> Boolean) {
    repeat(200) {
        idleMain()
        if (condition()) return
        Thread.sleep(25)
    }
    fail("Timed out")
}
