/*
 * Defines the module's single and its scoped presenter.
 */
package feature.responsiblegambling

import app.user.UserManager
import config.AccountConfigProvider
import configsource.DefaultAccountConfigProvider
import gamblingmapper.ResponsibleGamblingMapper
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Responsible play: the account config that amounts are shown with, and the screen's presenter in its scope.
 */
val responsibleGamblingModule = module {
    // One provider serves the whole app, and lookups of AccountConfigProvider get that same
    // instance.
    single { DefaultAccountConfigProvider(get()) } bind AccountConfigProvider::class
    scope<ResponsibleGamblingFragment> {
        // Each fragment scope gets its own presenter; the mapper takes one dependency and the
        // presenter two more, all resolved through that scope.
        scoped { ResponsibleGamblingPresenter(ResponsibleGamblingMapper(get()), get(), get<UserManager>()) }
    }
}
