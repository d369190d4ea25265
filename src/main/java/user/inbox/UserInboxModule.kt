/*
 * Koin wiring for the inbox. The repository and interactor are app-wide singletons. Each inbox
 * fragment scope gets its own presenter and an adapter bound to that presenter. Resolving the
 * adapter first resolves the scoped presenter, so both always share one instance.
 */
package user.inbox

import account.DefaultUserManager
import app.inbox.UserInboxInteractor
import app.inbox.data.InboxRepository
import app.user.UserManager
import org.koin.dsl.module
import presenter.BasePresenter
import user.inbox.list.UserInboxAdapter
import user.inbox.list.UserInboxItemListener
import user.inbox.mapper.UserInboxMapper

/**
 * The user's inbox: its repository and interactor, one per app, and in the inbox screen's scope its presenter and
 * the list's adapter, which shows the presenter's rows and tells it of pulls.
 */
val userInboxModule = module {
    // The registered UserManager must be a DefaultUserManager, because the repository takes that
    // concrete type.
    single { InboxRepository(get(), get<UserManager>() as DefaultUserManager) }
    single { UserInboxInteractor(get()) }
    scope<UserInboxFragment> {
        // A fresh UserInboxMapper is made per scoped presenter, and the other three arguments come
        // from Koin.
        scoped<UserInboxContract> { UserInboxPresenter(get(), UserInboxMapper(), get(), get()) }
        scoped {
            val presenter = get<UserInboxContract>()
            // The scoped presenter is cast to UserInboxItemListener for the adapter and to
            // BasePresenter to attach it. Creation throws ClassCastException if the presenter
            // lacks either type.
            UserInboxAdapter(presenter as UserInboxItemListener).also { (presenter as BasePresenter<*>).attach(it) }
        }
    }
}
