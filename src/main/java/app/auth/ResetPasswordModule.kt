/*
 * Registers a new ResetPasswordMapper on every request, and one ResetPasswordPresenter per
 * ResetPasswordFragment scope built from three injected dependencies.
 */
package app.auth

import mappers.ResetPasswordMapper
import mappers.StringProvider
import org.koin.dsl.module

/**
 * The reset-password screen: its texts' mapper, and its presenter in the screen's scope.
 */
val resetPasswordModule = module {
    factory { ResetPasswordMapper(StringProvider(get()), get()) }
    scope<ResetPasswordFragment> {
        scoped { ResetPasswordPresenter(get(), get(), get()) }
    }
}
