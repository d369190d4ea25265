/*
 * Creates a backend account and starts the app's session with its id, so callers act as a
 * signed-in user.
 */
package app

import account.DefaultUserManager
import app.user.UserManager
import backend.Accounts
import backend.BackendServer
import com.google.gson.JsonObject
import org.koin.core.context.GlobalContext

/** Signs the app's user manager in as a new account of [backend], whose id it gives. */
fun signIn(backend: BackendServer): Long {
    val account = backend.state(Accounts::class.java) { Accounts() }.add("player", "player@test.example", JsonObject())
    (GlobalContext.get().get<UserManager>() as DefaultUserManager).getSession().start(account.id.toString())
    // This is the same id that started the session, which received it as a string.
    return account.id
}
