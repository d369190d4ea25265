/*
 * One Koin definition class serves many definitions: each instance carries an id, and invoke
 * builds whatever that id selects. Ids 0 to 9 each make a new object with no dependencies, and any
 * other id builds a LimitsPresenter with the scope's ResourceProvider.
 */
package scopeddefinitions

import banners.BannerMapper
import banners.BannerRepository
import casino.CasinoMapper
import confirmation.ConfirmationInteractor
import geo.GeoRepository
import limits.LimitsPresenter
import loyalty.LoyaltyMapper
import loyalty.LoyaltyValidator
import loyalty.MyPrivilegesInteractor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import sessiondata.SessionSource
import terms.TermsRepository
import ui.ResourceProvider

/**
 * Koin definition bodies of the loyalty, casino, confirmation, geo, terms and limits definitions, selected by
 * [id]; [arity] is the body's arity (2).
 */
class ScopedLambda(val arity: Int, val id: Int) : Function2<Scope, ParametersHolder, Any?> {

    /**
     * Builds a fresh object on every call; for example id 4 gives a MyPrivilegesInteractor, and id
     * 10, 11 or -1 gives a LimitsPresenter.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? = when (id) {
        0 -> SessionSource()
        1 -> LoyaltyMapper()
        2 -> LoyaltyValidator()
        3 -> CasinoMapper()
        4 -> MyPrivilegesInteractor()
        5 -> ConfirmationInteractor()
        6 -> GeoRepository()
        7 -> TermsRepository()
        8 -> BannerRepository()
        9 -> BannerMapper()
        else -> LimitsPresenter(scope.get(ResourceProvider::class))
    }
}
