/*
 * Koin module for registration. Links and analytics are singletons, while the error messages,
 * mappers and validation mapper are factories made anew on each lookup. Two of the mappers take a
 * fresh RegistrationValidator rather than one from the container. Mappers that share a simple name
 * come from different packages, so they are separate bindings.
 */
package app.registration

import account.IovationManager
import analytics.AnalyticsEventLogger
import analytics.AnalyticsTracker
import app.errors.ErrorMessageProvider
import app.errors.ErrorMessageResolver
import com.norrivia.link.DynamicLinkManager
import com.norrivia.user.feature.registration.common.models.RegistrationArgsData
import mapping.RegistrationApiMapper
import org.koin.dsl.module
import registration.presentation.RegistrationValidationMapper
import social.SocialProvider

/**
 * The registration: the error messages, each market's form mapper and field validation (by its variant), and the
 * registration screen's presenter in the screen's scope.
 */
val registrationModule = module {
    single { DynamicLinkManager() }
    single { AnalyticsEventLogger() }
    single { AnalyticsTracker() }
    factory<ErrorMessageProvider> { ErrorMessageResolver(get()) }
    factory { RegistrationScreenMapper(get(), get(), get(), get()) }
    factory { registration.presentation.RegistrationScreenMapper(get(), RegistrationValidator(), get(), get()) }
    factory { registration.steps.RegistrationStepMapper(get(), get(), get(), get()) }
    factory { app.di.RegistrationStepMapper(get(), RegistrationValidator(), get(), get()) }
    // The variant comes from the lookup's parameters, so callers must pass an Int, for example
    // parametersOf(1), or resolution fails.
    factory { (variant: Int) -> RegistrationValidationMapper(get(), variant) }
    scope<RegistrationScreen> {
        // One presenter is kept per RegistrationScreen scope. The screen must be the lookup's
        // first parameter, and args that are missing or are not RegistrationArgsData fall back to
        // a default one.
        scoped { (screen: RegistrationScreen) ->
            RegistrationPresenter(
                screen.args as? RegistrationArgsData ?: RegistrationArgsData(), get(), RegistrationApiMapper(),
                RegistrationValidator(), get(), SocialProvider(), get(), get(), get(), IovationManager(), get(),
            )
        }
    }
}
