/*
 * Registers in Koin the objects whose work ActionHandler and TaskHandler carry out.
 * InactivityMonitor and LottoScreenTracker are singles, so one instance is shared. Everything else
 * is a factory and is built fresh on each request. The profile, sign-up, GetID and phone-prefix
 * definitions take parameters, which callers must pass through parametersOf in the declared order
 * and with the declared types.
 */
package app.handler

import account.DefaultUserManager
import app.account.UserIdentity
import app.analytics.lotto.LottoScreenTracker
import app.bonus.list.BonusListInteractor
import app.bonus.welcome.WelcomeBonusPresenter
import app.bonus.welcome.mapper.WelcomeBonusItemsMapper
import app.core.AuthStateProvider
import app.kyc.getid.GetIdPresenter
import app.kyc.mapper.KycOverviewMapper
import app.phone.PhonePrefixMapper
import app.profile.presenter.ProfilePresenter
import app.session.InactivityMonitor
import app.signup.SignupPresenter
import limits.LimitsRefresher
import org.koin.dsl.module
import permissions.PermissionPresenter
import prompt.PromptPresenter
import upload.UploadApi
import user.UserSessionManager

/**
 * The parts that hand their work to ActionHandler and TaskHandler: the profile opener, the inactivity timer, the KYC
 * overview, bonus list and welcome bonus mappers, the lotto screens' analytics, the prompt and permission presenters,
 * the document upload and the limits refresh; the sign-up's and GetID's presenters and the phone prefixes' mapper.
 */
val handlerModule = module {
    // The user id is read once, when the presenter is built, and when userId() is null the
    // presenter gets UserIdentity(null).
    factory { (navigator: ProfilePresenter.ProfileNavigator) -> ProfilePresenter(navigator, UserIdentity(get<DefaultUserManager>().userId()?.toLong())) }
    single { InactivityMonitor() }
    factory { KycOverviewMapper(get(), get()) }
    factory {
        val users = get<DefaultUserManager>()
        // The lambda asks DefaultUserManager on every call, so the interactor sees sign-in changes
        // made after it was built.
        BonusListInteractor(AuthStateProvider { users.userId() != null })
    }
    factory { WelcomeBonusPresenter(WelcomeBonusPresenter.Mapper(get(), WelcomeBonusItemsMapper(get())), get()) }
    single { LottoScreenTracker() }
    factory { PromptPresenter() }
    factory { PermissionPresenter() }
    factory { UploadApi(get()) }
    factory { LimitsRefresher(UserSessionManager(get())) }
    // For example, get<SignupPresenter> { parametersOf(tracker, navigator, viewProvider) }. The
    // view is passed as a provider lambda rather than as an instance.
    factory { (tracker: SignupPresenter.Tracker, navigator: SignupPresenter.Navigator, view: () -> Any?) -> SignupPresenter(tracker, navigator, view) }
    factory { (view: () -> Any?) -> GetIdPresenter(get<DefaultUserManager>(), view) }
    // lazyOf wraps the map that is already built, so reading it computes nothing.
    factory { (flagCodes: Map<String, String>) -> PhonePrefixMapper(lazyOf(flagCodes)) }
}
