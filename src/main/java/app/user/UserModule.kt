package app.user

import account.DefaultUserManager
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * The user's account: one user manager per app.
 */
val userModule = module {
    single { DefaultUserManager(get()) } bind UserManager::class
}
