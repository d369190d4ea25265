/*
 * Packs many unrelated single-argument functions into one Function1, and the id given at
 * construction fixes which one runs. Reducer cases return a copied or rebuilt UI state with a
 * loading flag changed. Selector and mapper cases pull an identifier, a Boolean or rewritten text
 * out of a model. Registration cases fill a Koin Module or ScopeDSL with bean definitions. Cases
 * that declare a scope pass a fresh StateAndModuleLambda as that scope's block, so id 9 leads to
 * ids 10 and 11, 12 to 13, 15 to 16 and 26 to 27. DefinitionLambda, FactoryLambda and ScopedLambda
 * instances, picked by their own ids, supply the instance-creating code.
 */
package app.di

import altqualifier.AltQualifier
import auth.AuthPresenter
import auth.AuthRepository
import authdata.AuthInteractor
import authdata.AuthStateStore
import banners.BannerMapper
import banners.BannerRepository
import betting.BettingInteractor
import betting.BettingMapper
import betting.BettingRepository
import betting.BettingValidator
import binding.Links
import bonus.BonusBinder
import bonus.BonusMapper
import bonus.BonusRuleBinder
import casino.CasinoMapper
import casinobanners.BannerHolder
import common.SharedComponent
import confirmation.ConfirmationInteractor
import confirmation.ConfirmationStore
import coredefinitions.DefinitionLambda
import defaults.DefinitionKind
import featured.BannerGroup
import featured.QuickLinkItem
import featuredefinitions.FactoryLambda
import games.GameUiState
import geo.GeoRepository
import instance.FactoryDefinition
import instance.ScopedFactoryDefinition
import instance.SingletonDefinition
import limits.LimitsPresenter
import limits.LimitsRepository
import loyalty.LoyaltyMapper
import loyalty.LoyaltyValidator
import loyalty.MyPrivilegesInteractor
import loyaltydata.LoyaltyDataSource
import loyaltydata.LoyaltyRepository
import mainqualifier.MainQualifier
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.KoinDefinition
import org.koin.core.module.Module
import org.koin.core.qualifier.TypeQualifier
import org.koin.dsl.ScopeDSL
import outline.Registrations
import player.PlayerBinder
import profile.ProfileMapper
import profileimage.UserProfileImageMapper
import profileimage.UserProfileMapper
import registry.Qualifiers
import scopeddefinitions.ScopedLambda
import session.SessionService
import sessiondata.SessionSource
import settings.SettingsInteractor
import settings.SettingsScope
import settingsbinding.ScopeBinder
import settingsbinding.SettingsBinder
import terms.TermsRepository
import user.UserService
import withdraw.WithdrawPresenter
import withdraw.WithdrawScope
import withdrawdata.WithdrawInteractor
import withdrawmodels.WithdrawMapper
import withdrawmodels.WithdrawValidator

import com.norrivia.casino.data.bingo.model.ApiBingoGameRoom
import com.norrivia.core.navigation.Navigator
import com.norrivia.user.feature.bonus.v3.welcome.model.WelcomeBonusState
import com.norrivia.user.feature.bonus.welcomebonusdialog.model.WelcomeBonusState as WelcomeBonusDialogState
import com.norrivia.user.feature.bonus.welcomebonusdialog.model.WelcomeBonusViewState
import com.norrivia.user.feature.registration.common.models.RegistrationState
import com.norrivia.user.feature.verification.newkyc.overview.models.KycOverviewState
import com.norrivia.user.feature.verification.newkyc.poland.form.models.PolandKycFormState
import com.norrivia.user.feature.verification.newkyc.serbia.form.model.SerbiaKycFormState

import org.bouncycastle.crypto.engines.a_2
import org.koin.core.definition.Kind

// Shared lambda: state updates, module and scope registrations and small mappers, selected by id.
class StateAndModuleLambda(val id: Int) : Function1<Any?, Any?> {

    /**
     * Each call dispatches on the stored id. Every branch first casts input with as, so a value of
     * another type throws ClassCastException rather than yielding null. Registration branches
     * return Unit, reducers return the new state and the rest return the selected value, which is
     * why the result type is Any?. Any id not listed, including negative ones, falls into else and
     * is treated like 28.
     */
    override fun invoke(input: Any?): Any? = when (id) {
        0 -> {
            val state = input as RegistrationState
            // copy returns a new instance and leaves input untouched; every other field of the
            // registration state is carried over and only isLoading becomes true.
            state.copy(isLoading = true)
        }
        1 -> {
            val state = input as RegistrationState
            // Counterpart of id 0: the same copy with isLoading set back to false.
            state.copy(isLoading = false)
        }
        2 -> {
            // The cast only checks the type. The old state is then dropped and a new
            // KycOverviewState is built from the single argument true, so nothing else from input
            // is carried over.
            input as KycOverviewState
            KycOverviewState(true)
        }
        3 -> {
            // Same as id 2, but builds the state with false.
            input as KycOverviewState
            KycOverviewState(false)
        }
        4 -> {
            val module = input as Module
            // DefinitionLambda(1) is the code run to create the instance; with Kind.Factory a new
            // SharedComponent is built on every resolution rather than kept.
            val definition = DefinitionLambda(1)
            val root = Qualifiers.rootQualifier
            val kind = Kind.Factory
            val secondaryTypes = DefinitionKind
            // BeanDefinition takes the scope qualifier first, then the primary type, then the
            // named qualifier. The root qualifier places this definition in the root scope, and
            // MainQualifier.VALUE is all that tells it apart from the one in id 5, so a lookup of
            // SharedComponent must name the qualifier.
            val spec = BeanDefinition(root, SharedComponent::class, MainQualifier.VALUE, definition, kind, secondaryTypes)
            val factory = FactoryDefinition(spec, 0)
            // indexPrimaryType stores the factory in the module under its type and qualifier;
            // without this call the definition built above could not be resolved.
            module.indexPrimaryType(factory)
            Unit
        }
        5 -> {
            val module = input as Module
            val definition = DefinitionLambda(2)
            val root = Qualifiers.rootQualifier
            val kind = Kind.Factory
            val secondaryTypes = DefinitionKind
            // Same registration as id 4 except for AltQualifier.VALUE, so the two SharedComponent
            // factories sit side by side in the root scope under different keys.
            val spec = BeanDefinition(root, SharedComponent::class, AltQualifier.VALUE, definition, kind, secondaryTypes)
            val factory = FactoryDefinition(spec, 0)
            module.indexPrimaryType(factory)
            Unit
        }
        6 -> {
            val module = input as Module
            // The session definition comes from FactoryLambda(2, 16) and the user one from
            // DefinitionLambda(3). The creating lambda does not set the lifecycle; the Kind does,
            // and here it is Singleton for both, giving one instance each per Koin application.
            val sessionDefinition = FactoryLambda(2, 16)
            val root = Qualifiers.rootQualifier
            val kind = Kind.Singleton
            val secondaryTypes = DefinitionKind
            val sessionSpec = BeanDefinition(root, SessionService::class, null, sessionDefinition, kind, secondaryTypes)
            val sessionSingleton = SingletonDefinition(sessionSpec, 0)
            module.indexPrimaryType(sessionSingleton)
            // The module's createdAtStart flag is read once and applied to both singletons, so
            // SessionService and UserService are either both created eagerly at start or both on
            // first use.
            val createdAtStart = module.createdAtStart
            if (createdAtStart) {
                module.prepareForCreationAtStart(sessionSingleton)
            }
            // The session singleton is linked with Navigator::class only after it has been
            // indexed, so Links.link receives the same factory the module already holds.
            Links.link(KoinDefinition(module, sessionSingleton), Navigator::class)
            val userDefinition = DefinitionLambda(3)
            val userSpec = BeanDefinition(root, UserService::class, null, userDefinition, kind, secondaryTypes)
            val userSingleton = SingletonDefinition(userSpec, 0)
            module.indexPrimaryType(userSingleton)
            if (createdAtStart) {
                module.prepareForCreationAtStart(userSingleton)
            }
            Unit
        }
        7 -> {
            val state = input as PolandKycFormState
            state.copy(isLoading = true)
        }
        8 -> {
            val state = input as PolandKycFormState
            state.copy(isLoading = false)
        }
        9 -> {
            val module = input as Module
            // Each scope is keyed by a TypeQualifier of the given class and filled by another
            // instance of this class: id 10 later receives the ScopeDSL and adds the withdraw
            // definitions, and id 11 adds the auth ones.
            module.declareScope(TypeQualifier(WithdrawScope::class), StateAndModuleLambda(10))
            module.declareScope(TypeQualifier(AuthRepository::class), StateAndModuleLambda(11))
            val withdrawMapperDefinition = DefinitionLambda(4)
            val root = Qualifiers.rootQualifier
            // Every definition in this branch shares the root scope qualifier and Kind.Factory, so
            // each is created anew on every lookup.
            val kind = Kind.Factory
            val secondaryTypes = DefinitionKind
            val withdrawMapperSpec = BeanDefinition(root, WithdrawMapper::class, null, withdrawMapperDefinition, kind, secondaryTypes)
            val withdrawMapperFactory = FactoryDefinition(withdrawMapperSpec, 0)
            module.indexPrimaryType(withdrawMapperFactory)
            val withdrawValidatorDefinition = DefinitionLambda(5)
            val withdrawValidatorSpec = BeanDefinition(root, WithdrawValidator::class, null, withdrawValidatorDefinition, kind, secondaryTypes)
            val withdrawValidatorFactory = FactoryDefinition(withdrawValidatorSpec, 0)
            module.indexPrimaryType(withdrawValidatorFactory)
            // From here on the definitions come from FactoryLambda(2, n), with n running from 17
            // to 23, one per type.
            val bonusMapperDefinition = FactoryLambda(2, 17)
            val bonusMapperSpec = BeanDefinition(root, BonusMapper::class, null, bonusMapperDefinition, kind, secondaryTypes)
            val bonusMapperFactory = FactoryDefinition(bonusMapperSpec, 0)
            module.indexPrimaryType(bonusMapperFactory)
            KoinDefinition(module, bonusMapperFactory)
            val bonusBinderDefinition = FactoryLambda(2, 18)
            val bonusBinderSpec = BeanDefinition(root, BonusBinder::class, null, bonusBinderDefinition, kind, secondaryTypes)
            val bonusBinderFactory = FactoryDefinition(bonusBinderSpec, 0)
            module.indexPrimaryType(bonusBinderFactory)
            KoinDefinition(module, bonusBinderFactory)
            val bonusRuleBinderDefinition = FactoryLambda(2, 19)
            val bonusRuleBinderSpec = BeanDefinition(root, BonusRuleBinder::class, null, bonusRuleBinderDefinition, kind, secondaryTypes)
            val bonusRuleBinderFactory = FactoryDefinition(bonusRuleBinderSpec, 0)
            module.indexPrimaryType(bonusRuleBinderFactory)
            KoinDefinition(module, bonusRuleBinderFactory)
            val bettingMapperDefinition = FactoryLambda(2, 20)
            val bettingMapperSpec = BeanDefinition(root, BettingMapper::class, null, bettingMapperDefinition, kind, secondaryTypes)
            val bettingMapperFactory = FactoryDefinition(bettingMapperSpec, 0)
            module.indexPrimaryType(bettingMapperFactory)
            KoinDefinition(module, bettingMapperFactory)
            val bettingInteractorDefinition = FactoryLambda(2, 21)
            val bettingInteractorSpec = BeanDefinition(root, BettingInteractor::class, null, bettingInteractorDefinition, kind, secondaryTypes)
            val bettingInteractorFactory = FactoryDefinition(bettingInteractorSpec, 0)
            module.indexPrimaryType(bettingInteractorFactory)
            KoinDefinition(module, bettingInteractorFactory)
            val bettingValidatorDefinition = FactoryLambda(2, 22)
            val bettingValidatorSpec = BeanDefinition(root, BettingValidator::class, null, bettingValidatorDefinition, kind, secondaryTypes)
            val bettingValidatorFactory = FactoryDefinition(bettingValidatorSpec, 0)
            module.indexPrimaryType(bettingValidatorFactory)
            KoinDefinition(module, bettingValidatorFactory)
            val bettingRepositoryDefinition = FactoryLambda(2, 23)
            val bettingRepositorySpec = BeanDefinition(root, BettingRepository::class, null, bettingRepositoryDefinition, kind, secondaryTypes)
            val bettingRepositoryFactory = FactoryDefinition(bettingRepositorySpec, 0)
            // The last definition, for BettingRepository, is handed to a_2.x together with the
            // module rather than going through indexPrimaryType here.
            a_2.x(module, bettingRepositoryFactory, module, bettingRepositoryFactory, "<this>")
            Unit
        }
        10 -> {
            val scope = input as ScopeDSL
            // Definitions in this block use scope.scopeQualifier, so they resolve only from a
            // scope created for WithdrawScope, not from the root scope.
            val presenterDefinition = FactoryLambda(2, 25)
            val scopeModule = scope.module
            val factoryKind = Kind.Factory
            val secondaryTypes = DefinitionKind
            val presenterSpec = BeanDefinition(scope.scopeQualifier, WithdrawPresenter::class, null, presenterDefinition, factoryKind, secondaryTypes)
            val presenterFactory = FactoryDefinition(presenterSpec, 0)
            // The presenter is Kind.Factory even inside the scope, so each lookup builds a new
            // WithdrawPresenter. The interactor below is Kind.Scoped and is kept for the life of
            // one scope instance.
            scopeModule.indexPrimaryType(presenterFactory)
            KoinDefinition(scopeModule, presenterFactory)
            val interactorDefinition = FactoryLambda(2, 24)
            val scopedKind = Kind.Scoped
            val interactorSpec = BeanDefinition(scope.scopeQualifier, WithdrawInteractor::class, null, interactorDefinition, scopedKind, secondaryTypes)
            val interactorFactory = ScopedFactoryDefinition(interactorSpec)
            val module = scope.module
            module.indexPrimaryType(interactorFactory)
            KoinDefinition(module, interactorFactory)
            // SharedComponent is registered again, this time in this scope and without a named
            // qualifier. The scope sets it apart from the root factories of ids 4 and 5, and
            // Registrations.registerWith does the registering instead of indexPrimaryType.
            val sharedDefinition = DefinitionLambda(10)
            Registrations.registerWith(
                BeanDefinition(scope.scopeQualifier, SharedComponent::class, null, sharedDefinition, scopedKind, secondaryTypes),
                module, module, "module", "factory"
            )
            Unit
        }
        11 -> {
            // Block for the scope keyed by AuthRepository, declared in id 9. AuthPresenter is the
            // only Kind.Factory here. PlayerBinder, AuthStateStore, AuthInteractor and
            // SharedComponent are Kind.Scoped, so one instance of each is kept per scope instance.
            val scope = input as ScopeDSL
            val presenterDefinition = DefinitionLambda(6)
            val scopeModule = scope.module
            val factoryKind = Kind.Factory
            val secondaryTypes = DefinitionKind
            val presenterSpec = BeanDefinition(scope.scopeQualifier, AuthPresenter::class, null, presenterDefinition, factoryKind, secondaryTypes)
            val presenterFactory = FactoryDefinition(presenterSpec, 0)
            scopeModule.indexPrimaryType(presenterFactory)
            val playerBinderDefinition = FactoryLambda(2, 26)
            val scopedKind = Kind.Scoped
            val playerBinderSpec = BeanDefinition(scope.scopeQualifier, PlayerBinder::class, null, playerBinderDefinition, scopedKind, secondaryTypes)
            val playerBinderFactory = ScopedFactoryDefinition(playerBinderSpec)
            val module = scope.module
            module.indexPrimaryType(playerBinderFactory)
            KoinDefinition(module, playerBinderFactory)
            val stateStoreDefinition = DefinitionLambda(7)
            val stateStoreSpec = BeanDefinition(scope.scopeQualifier, AuthStateStore::class, null, stateStoreDefinition, scopedKind, secondaryTypes)
            val stateStoreFactory = ScopedFactoryDefinition(stateStoreSpec)
            module.indexPrimaryType(stateStoreFactory)
            val interactorDefinition = DefinitionLambda(8)
            val interactorSpec = BeanDefinition(scope.scopeQualifier, AuthInteractor::class, null, interactorDefinition, scopedKind, secondaryTypes)
            val interactorFactory = ScopedFactoryDefinition(interactorSpec)
            module.indexPrimaryType(interactorFactory)
            val sharedDefinition = DefinitionLambda(9)
            Registrations.registerWith(
                BeanDefinition(scope.scopeQualifier, SharedComponent::class, null, sharedDefinition, scopedKind, secondaryTypes),
                module, module, "module", "factory"
            )
            Unit
        }
        12 -> {
            val module = input as Module
            // Three root-scope factories follow, built by FactoryLambda(2, 27), (2, 28) and (2,
            // 29), before the settings scope is declared.
            val profileMapperDefinition = FactoryLambda(2, 27)
            val root = Qualifiers.rootQualifier
            val kind = Kind.Factory
            val secondaryTypes = DefinitionKind
            val profileMapperSpec = BeanDefinition(root, ProfileMapper::class, null, profileMapperDefinition, kind, secondaryTypes)
            val profileMapperFactory = FactoryDefinition(profileMapperSpec, 0)
            module.indexPrimaryType(profileMapperFactory)
            KoinDefinition(module, profileMapperFactory)
            val imageMapperDefinition = FactoryLambda(2, 28)
            val imageMapperSpec = BeanDefinition(root, UserProfileImageMapper::class, null, imageMapperDefinition, kind, secondaryTypes)
            val imageMapperFactory = FactoryDefinition(imageMapperSpec, 0)
            module.indexPrimaryType(imageMapperFactory)
            KoinDefinition(module, imageMapperFactory)
            val userProfileMapperDefinition = FactoryLambda(2, 29)
            val userProfileMapperSpec = BeanDefinition(root, UserProfileMapper::class, null, userProfileMapperDefinition, kind, secondaryTypes)
            val userProfileMapperFactory = FactoryDefinition(userProfileMapperSpec, 0)
            module.indexPrimaryType(userProfileMapperFactory)
            KoinDefinition(module, userProfileMapperFactory)
            // SettingsScope gets id 13 of this class as its block.
            module.declareScope(TypeQualifier(SettingsScope::class), StateAndModuleLambda(13))
            Unit
        }
        13 -> {
            // Block for SettingsScope from id 12. SettingsInteractor is a factory, so a new one is
            // built per lookup, while ScopeBinder and SettingsBinder are scoped and live as long
            // as the scope instance.
            val scope = input as ScopeDSL
            val interactorDefinition = DefinitionLambda(11)
            val scopeModule = scope.module
            val factoryKind = Kind.Factory
            val secondaryTypes = DefinitionKind
            val interactorSpec = BeanDefinition(scope.scopeQualifier, SettingsInteractor::class, null, interactorDefinition, factoryKind, secondaryTypes)
            val interactorFactory = FactoryDefinition(interactorSpec, 0)
            scopeModule.indexPrimaryType(interactorFactory)
            val scopeBinderDefinition = DefinitionLambda(12)
            val scopedKind = Kind.Scoped
            val scopeBinderSpec = BeanDefinition(scope.scopeQualifier, ScopeBinder::class, null, scopeBinderDefinition, scopedKind, secondaryTypes)
            val scopeBinderFactory = ScopedFactoryDefinition(scopeBinderSpec)
            val module = scope.module
            module.indexPrimaryType(scopeBinderFactory)
            val settingsBinderDefinition = DefinitionLambda(13)
            Registrations.registerWith(
                BeanDefinition(scope.scopeQualifier, SettingsBinder::class, null, settingsBinderDefinition, scopedKind, secondaryTypes),
                module, module, "module", "factory"
            )
            Unit
        }
        14 -> {
            val state = input as WelcomeBonusState
            // Only the loading flag changes; of the branches here, this is the only one for
            // WelcomeBonusState.
            state.copy(isLoading = true)
        }
        15 -> {
            val module = input as Module
            // The scope keyed by ConfirmationStore gets id 16 as its block; the rest of this
            // branch registers root factories.
            module.declareScope(TypeQualifier(ConfirmationStore::class), StateAndModuleLambda(16))
            val repositoryDefinition = DefinitionLambda(14)
            val root = Qualifiers.rootQualifier
            val kind = Kind.Factory
            val secondaryTypes = DefinitionKind
            val repositorySpec = BeanDefinition(root, LoyaltyRepository::class, null, repositoryDefinition, kind, secondaryTypes)
            val repositoryFactory = FactoryDefinition(repositorySpec, 0)
            module.indexPrimaryType(repositoryFactory)
            val dataSourceDefinition = DefinitionLambda(15)
            val dataSourceSpec = BeanDefinition(root, LoyaltyDataSource::class, null, dataSourceDefinition, kind, secondaryTypes)
            val dataSourceFactory = FactoryDefinition(dataSourceSpec, 0)
            module.indexPrimaryType(dataSourceFactory)
            // ScopedLambda(2, n) builds the next four definitions, yet all of them are
            // Kind.Factory in the root scope. The kind argument sets the lifecycle, not the lambda
            // that creates the instance.
            val sessionSourceDefinition = ScopedLambda(2, 0)
            val sessionSourceSpec = BeanDefinition(root, SessionSource::class, null, sessionSourceDefinition, kind, secondaryTypes)
            val sessionSourceFactory = FactoryDefinition(sessionSourceSpec, 0)
            module.indexPrimaryType(sessionSourceFactory)
            KoinDefinition(module, sessionSourceFactory)
            val loyaltyMapperDefinition = ScopedLambda(2, 1)
            val loyaltyMapperSpec = BeanDefinition(root, LoyaltyMapper::class, null, loyaltyMapperDefinition, kind, secondaryTypes)
            val loyaltyMapperFactory = FactoryDefinition(loyaltyMapperSpec, 0)
            module.indexPrimaryType(loyaltyMapperFactory)
            KoinDefinition(module, loyaltyMapperFactory)
            val loyaltyValidatorDefinition = ScopedLambda(2, 2)
            val loyaltyValidatorSpec = BeanDefinition(root, LoyaltyValidator::class, null, loyaltyValidatorDefinition, kind, secondaryTypes)
            val loyaltyValidatorFactory = FactoryDefinition(loyaltyValidatorSpec, 0)
            module.indexPrimaryType(loyaltyValidatorFactory)
            KoinDefinition(module, loyaltyValidatorFactory)
            val casinoMapperDefinition = ScopedLambda(2, 3)
            val casinoMapperSpec = BeanDefinition(root, CasinoMapper::class, null, casinoMapperDefinition, kind, secondaryTypes)
            val casinoMapperFactory = FactoryDefinition(casinoMapperSpec, 0)
            // CasinoMapper, like BettingRepository in id 9, is handed to a_2.x rather than indexed
            // here.
            a_2.x(module, casinoMapperFactory, module, casinoMapperFactory, "<this>")
            Unit
        }
        16 -> {
            // Block for the ConfirmationStore scope. ConfirmationInteractor is a factory built by
            // ScopedLambda(2, 5), and MyPrivilegesInteractor is scoped and built by
            // ScopedLambda(2, 4), so one privileges interactor is kept per scope instance.
            val scope = input as ScopeDSL
            val interactorDefinition = ScopedLambda(2, 5)
            val scopeModule = scope.module
            val factoryKind = Kind.Factory
            val secondaryTypes = DefinitionKind
            val interactorSpec = BeanDefinition(scope.scopeQualifier, ConfirmationInteractor::class, null, interactorDefinition, factoryKind, secondaryTypes)
            val interactorFactory = FactoryDefinition(interactorSpec, 0)
            scopeModule.indexPrimaryType(interactorFactory)
            KoinDefinition(scopeModule, interactorFactory)
            val privilegesDefinition = ScopedLambda(2, 4)
            val scopedKind = Kind.Scoped
            val privilegesSpec = BeanDefinition(scope.scopeQualifier, MyPrivilegesInteractor::class, null, privilegesDefinition, scopedKind, secondaryTypes)
            val privilegesFactory = ScopedFactoryDefinition(privilegesSpec)
            val module = scope.module
            module.indexPrimaryType(privilegesFactory)
            KoinDefinition(module, privilegesFactory)
            Unit
        }
        17 -> {
            val state = input as SerbiaKycFormState
            // Ids 17 and 18 are the false and true pair for the Serbian form state, in the
            // opposite order to ids 7 and 8 for the Polish one.
            state.copy(isLoading = false)
        }
        18 -> {
            val state = input as SerbiaKycFormState
            state.copy(isLoading = true)
        }
        19 -> {
            val room = input as ApiBingoGameRoom
            // Returns a Boolean that is true only when both id and title are non-null. A room with
            // an id but a null title gives false, and && skips reading title when id is null.
            room.id != null && room.title != null
        }
        20 -> {
            val text = input as String
            // In this pattern, . matches any single character except a line break and ? makes it
            // optional, so <p>, </p> and any <xp> are removed while the text between the tags
            // stays. For example, "<p>Hi <strong>all</strong></p>" becomes "Hi
            // <strong>all</strong>".
            val withoutParagraphs = Regex("<.?p>").replace(text, "")
            // Both <strong> and </strong> become **, giving "Hi **all**" for the example above;
            // tags neither pattern matches, such as <br>, pass through unchanged.
            Regex("<.?strong>").replace(withoutParagraphs, "**")
        }
        21 -> {
            val holder = input as BannerHolder
            // Returns the holder's key unchanged; ids 21 to 25 each map one item to a single
            // identifier value.
            holder.key
        }
        22 -> {
            val gameUiState = input as GameUiState
            gameUiState.id
        }
        23 -> {
            val gameUiState = input as GameUiState
            gameUiState.id
        }
        24 -> {
            val banners = input as BannerGroup
            val bannerId = banners.banner.id
            // A banner with a null id yields the empty string, so the result is never null, and
            // all groups whose banner has no id yield the same value.
            bannerId ?: ""
        }
        25 -> {
            val quickLink = input as QuickLinkItem
            quickLink.id
        }
        26 -> {
            val module = input as Module
            // LimitsRepository keys the scope whose block is id 27. GeoRepository is indexed
            // directly, while TermsRepository goes through a_2.x like the last definitions of ids
            // 9 and 15.
            module.declareScope(TypeQualifier(LimitsRepository::class), StateAndModuleLambda(27))
            val geoDefinition = ScopedLambda(2, 6)
            val root = Qualifiers.rootQualifier
            val kind = Kind.Factory
            val secondaryTypes = DefinitionKind
            val geoSpec = BeanDefinition(root, GeoRepository::class, null, geoDefinition, kind, secondaryTypes)
            val geoFactory = FactoryDefinition(geoSpec, 0)
            module.indexPrimaryType(geoFactory)
            KoinDefinition(module, geoFactory)
            val termsDefinition = ScopedLambda(2, 7)
            val termsSpec = BeanDefinition(root, TermsRepository::class, null, termsDefinition, kind, secondaryTypes)
            val termsFactory = FactoryDefinition(termsSpec, 0)
            a_2.x(module, termsFactory, module, termsFactory, "<this>")
            Unit
        }
        27 -> {
            // Block for the LimitsRepository scope. LimitsPresenter is a factory, while
            // BannerRepository and BannerMapper are scoped, so anything resolving them within one
            // scope instance gets the same repository and mapper.
            val scope = input as ScopeDSL
            val presenterDefinition = ScopedLambda(2, 10)
            val scopeModule = scope.module
            val factoryKind = Kind.Factory
            val secondaryTypes = DefinitionKind
            val presenterSpec = BeanDefinition(scope.scopeQualifier, LimitsPresenter::class, null, presenterDefinition, factoryKind, secondaryTypes)
            val presenterFactory = FactoryDefinition(presenterSpec, 0)
            scopeModule.indexPrimaryType(presenterFactory)
            KoinDefinition(scopeModule, presenterFactory)
            val repositoryDefinition = ScopedLambda(2, 8)
            val scopedKind = Kind.Scoped
            val repositorySpec = BeanDefinition(scope.scopeQualifier, BannerRepository::class, null, repositoryDefinition, scopedKind, secondaryTypes)
            val repositoryFactory = ScopedFactoryDefinition(repositorySpec)
            val module = scope.module
            module.indexPrimaryType(repositoryFactory)
            KoinDefinition(module, repositoryFactory)
            val mapperDefinition = ScopedLambda(2, 9)
            val mapperSpec = BeanDefinition(scope.scopeQualifier, BannerMapper::class, null, mapperDefinition, scopedKind, secondaryTypes)
            val mapperFactory = ScopedFactoryDefinition(mapperSpec)
            module.indexPrimaryType(mapperFactory)
            KoinDefinition(module, mapperFactory)
            Unit
        }
        28 -> {
            val state = input as WelcomeBonusDialogState
            // copy sets viewState to LOADING and keeps every other field as it was.
            state.copy(viewState = WelcomeBonusViewState.LOADING)
        }
        else -> {
            // Reached for id 29 and every other unmatched id, and it behaves exactly like id 28,
            // so input must be a WelcomeBonusDialogState or the cast throws.
            val state = input as WelcomeBonusDialogState
            state.copy(viewState = WelcomeBonusViewState.LOADING)
        }
    }
}
