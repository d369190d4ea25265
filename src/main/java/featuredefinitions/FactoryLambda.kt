/*
 * One Function2 class stands in for many Koin definition bodies. The id fixed at construction
 * picks which object invoke builds, and every call builds a new one. Only the profile mapper draws
 * dependencies from the scope.
 */
package featuredefinitions

import betting.BettingInteractor
import betting.BettingMapper
import betting.BettingRepository
import betting.BettingValidator
import bonus.BonusBinder
import bonus.BonusMapper
import bonus.BonusRuleBinder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import player.PlayerBinder
import profile.ProfileMapper
import profileimage.UserProfileImageMapper
import profileimage.UserProfileMapper
import session.SessionService
import withdraw.WithdrawPresenter
import withdrawdata.WithdrawInteractor

/**
 * Koin definition bodies of the session service, the bonus, betting, withdraw and profile definitions, selected
 * by [id]; [arity] is the body's arity (2).
 */
class FactoryLambda(val arity: Int, val id: Int) : Function2<Scope, ParametersHolder, Any?> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? = when (id) {
        16 -> SessionService()
        17 -> BonusMapper()
        18 -> BonusBinder()
        19 -> BonusRuleBinder()
        20 -> BettingMapper()
        21 -> BettingInteractor()
        22 -> BettingValidator()
        23 -> BettingRepository()
        24 -> WithdrawInteractor()
        25 -> WithdrawPresenter()
        26 -> PlayerBinder()
        // Both arguments are resolved by type from the same scope, so Koin throws if either is
        // missing there.
        27 -> ProfileMapper(scope.get(), scope.get())
        28 -> UserProfileImageMapper()
        else -> UserProfileMapper()
    }
}
