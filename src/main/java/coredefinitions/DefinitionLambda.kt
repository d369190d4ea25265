/*
 * Supplies a Koin definition's body, with the id choosing which type to build. Each invoke makes a
 * new instance, and only one case reads the scope.
 */
package coredefinitions

import authdata.AuthInteractor
import authdata.AuthStateStore
import auth.AuthPresenter
import common.SharedComponent
import loyaltydata.LoyaltyDataSource
import loyaltydata.LoyaltyRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import settings.SettingsInteractor
import settingsbinding.ScopeBinder
import settingsbinding.SettingsBinder
import user.UserService
import withdrawmodels.WithdrawMapper
import withdrawmodels.WithdrawValidator

/**
 * Koin definition bodies of the shared components, the user service, withdraw, auth, settings and loyalty
 * definitions, selected by [id].
 */
class DefinitionLambda(val id: Int) : Function2<Scope, ParametersHolder, Any?> {

    /**
     * Parameters are never read. Any id not listed, including 0, negative ids and ids above 14,
     * falls to LoyaltyDataSource.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? = when (id) {
        // Four ids share one type, but each call still builds a separate instance.
        1, 2, 9, 10 -> SharedComponent()
        // The only case that resolves a dependency from the scope; it throws if the scope cannot
        // supply one.
        3 -> UserService(scope.get())
        4 -> WithdrawMapper()
        5 -> WithdrawValidator()
        6 -> AuthPresenter()
        7 -> AuthStateStore()
        8 -> AuthInteractor()
        11 -> SettingsInteractor()
        12 -> ScopeBinder()
        13 -> SettingsBinder()
        14 -> LoyaltyRepository()
        else -> LoyaltyDataSource()
    }
}
