/*
 * Provides a fresh eligibility interactor on each request and one DepositPresenter per deposit
 * screen scope.
 */
package app.money.deposit

import com.norrivia.user.feature.money.deposit.model.DepositArgsData
import org.koin.dsl.module

/**
 * The deposit eligibility check, and the deposit screen's presenter in the screen's scope, with what the screen was
 * opened with.
 */
val depositModule = module {
    factory { DepositEligibilityInteractor() }
    scope<DepositFragment> {
        // The screen is the parameter. Args of any other type fall back to a default
        // DepositArgsData, and a new eligibility interactor is built directly rather than through
        // the factory.
        scoped { (screen: DepositFragment) ->
            DepositPresenter(
                screen.args as? DepositArgsData ?: DepositArgsData(), get(), get(), get(), get(), get(), DepositEligibilityInteractor(),
                get(), get(), get(), get(), get(), get(),
            )
        }
    }
}
