/*
 * Registers Koin definitions and runs small state and value transforms through one Function1, with
 * the integer id choosing the behavior. Branch 0 fills a module with root factories for the hub
 * types and opens the HubScreen scope. Branch 20 fills a module with menu singletons and opens
 * scopes for many screens. Koin's Module.scope runs the lambda it is given right away with a
 * ScopeDSL, which is how branches 1, 21 to 28 and the fallback get their input. Each registration
 * builds a BeanDefinition, wraps it by kind, indexes it on the module and pairs the two in a
 * KoinDefinition.
 */
package app.di.modules

import android.view.View
import androidx.compose.ui.layout.Q_2
import binding.DefinitionBinding
import bindings.BindingLambda
import bindings.DefinitionSelector
import board.BoardScreen
import cards.CardsScreen
import com.norrivia.menu.theme.ThemePreferenceManager
import com.norrivia.user.data.rest.model.LimitStatusType
import com.norrivia.user.data.rest.model.PlayerLimit
import com.norrivia.user.feature.accountreopen.model.AccountReopenState
import com.norrivia.user.feature.accountreopen.model.AccountReopenStepType
import com.norrivia.user.feature.money.paysafe.model.WithdrawPaysafeState
import app.debug.DebugToolsScreen
import definitions.ScopedDeclarations
import depositconfig.PublisherConfig
import depositext.DepositPublishers
import details.DetailsPresenter
import details.DetailsScreen
import detailsinteractor.DetailsInteractor
import detailsmapper.DetailsMapper
import entries.EntriesPresenter
import entries.EntriesScreen
import entriesinteractor.EntriesInteractor
import entriesmapper.EntriesMapper
import extras.ExtrasScreen
import factories.ScopeDefinitionFactory
import filter.FilterItem
import functions.DefinitionFunction
import game.GameUiState
import hub.HubPresenter
import hub.HubScreen
import hubcache.HubCache
import hubconfig.HubConfig
import hubdata.HubDataSource
import hubdomain.HubFormatter
import hubdomain.HubInteractor
import hubdomain.HubMapper
import hubdomain.HubRepository
import hubdomain.HubValidator
import hubstate.HubStateHolder
import info.InfoScreen
import instance.FactoryDefinition
import instance.ScopedFactoryDefinition
import instance.SingletonDefinition
import io.ktor.client.plugins.HttpTimeout
import kinds.DefinitionKind
import kotlinx.coroutines.flow.SharingStarted
import links.LinksScreen
import lists.ListsScreen
import menufactory.MenuItemFactory
import menucore.MenuRepository
import menuitems.MenuItemsProvider
import menuservice.MenuService
import menusettings.MenuSettingsStore
import options.OptionsPresenter
import options.OptionsScreen
import optionsmapper.OptionsMapper
import org.bouncycastle.crypto.engines.a_2
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.module.Module
import org.koin.core.qualifier.TypeQualifier
import org.koin.dsl.ScopeDSL
import overview.OverviewPresenter
import overview.OverviewScreen
import overviewcontract.OverviewContract
import overviewcontract.OverviewMapper
import overviewinteractor.OverviewInteractor
import panel.PanelPresenter
import panel.PanelScreen
import panelcontract.PanelContract
import panelcontract.PanelMapper
import panelinteractor.PanelInteractor
import preferences.PreferencesPresenter
import preferences.PreferencesScreen
import preferencesmapper.PreferencesMapper
import registry.ScopeDefaults
import sections.SectionsPresenter
import sections.SectionsScreen
import sectionsinteractor.SectionsInteractor
import sectionsmapper.SectionsMapper
import shortcuts.ShortcutsContract
import shortcuts.ShortcutsPresenter
import shortcuts.ShortcutsScreen
import summary.SummaryPresenter
import summary.SummaryScreen
import summarymapper.SummaryMapper
import tools.ToolsScreen

/** Runs one of several lambdas, chosen by [id]. */
class ModuleLambda(val id: Int) : Function1<Any?, Any?> {
  /**
   * The id picks the branch, and each branch casts input with `as`. Input of the wrong type throws
   * ClassCastException instead of returning null. Any id without its own branch, including
   * negatives and 29, falls through to the last branch, which expects a ScopeDSL.
   */
  override fun invoke(input: Any?): Any? =
      when (id) {
        // Root registrations for the hub. The HubScreen scope is opened first, then factories are
        // declared under one shared root qualifier, so each request for one of these types builds
        // a new instance.
        0 -> {
          // Every cast in this class is to a non-null type, so a null input throws in any branch,
          // this one included.
          val module = input as Module
          // Module.scope calls ModuleLambda(1) at once with a ScopeDSL for the HubScreen type
          // qualifier. The hub's presenter, interactor and state holder are therefore declared
          // before any of the root factories below.
          module.scope(TypeQualifier(HubScreen::class), ModuleLambda(1))
          // Read once and reused, so every root definition in this branch carries the same scope
          // qualifier value.
          val rootQualifier = ScopeDefaults.rootQualifier
          val definitionKind = DefinitionKind
          FactoryDefinition(
              BeanDefinition(
                  rootQualifier,
                  HubCache::class,
                  null,
                  DefinitionFunction(2, 6),
                  Kind.Factory,
                  definitionKind,
              ),
              0,
          ).let {
            // Indexing under the primary type makes the definition findable by HubCache::class.
            // The KoinDefinition built next is not kept by this branch.
            module.indexPrimaryType(it)
            KoinDefinition(module, it)
          }
          FactoryDefinition(
              BeanDefinition(
                  rootQualifier,
                  HubDataSource::class,
                  null,
                  DefinitionFunction(2, 7),
                  Kind.Factory,
                  definitionKind,
              ),
              0,
          ).let {
            module.indexPrimaryType(it)
            KoinDefinition(module, it)
          }
          FactoryDefinition(
              BeanDefinition(
                  rootQualifier,
                  HubDataSource::class,
                  null,
                  DefinitionFunction(2, 8),
                  Kind.Factory,
                  definitionKind,
              ),
              0,
          ).let {
            module.indexPrimaryType(it)
            KoinDefinition(module, it)
          }
          FactoryDefinition(
              BeanDefinition(
                  rootQualifier,
                  HubConfig::class,
                  null,
                  DefinitionFunction(2, 9),
                  Kind.Factory,
                  definitionKind,
              ),
              0,
          ).let {
            module.indexPrimaryType(it)
            KoinDefinition(module, it)
          }
          FactoryDefinition(
              BeanDefinition(
                  rootQualifier,
                  HubRepository::class,
                  null,
                  DefinitionFunction(2, 10),
                  Kind.Factory,
                  definitionKind,
              ),
              0,
          ).let {
            module.indexPrimaryType(it)
            KoinDefinition(module, it)
          }
          FactoryDefinition(
                  BeanDefinition(
                      rootQualifier,
                      HubMapper::class,
                      null,
                      DefinitionFunction(2, 11),
                      Kind.Factory,
                      definitionKind,
                  ),
                  0,
              )
              .let {
                // Here, and again for HubValidator, the definition goes to a_2.x with the module
                // and the definition each passed twice, and the block yields Unit instead of a
                // KoinDefinition. The other factories in this branch call indexPrimaryType
                // directly.
                a_2.x(module, it, module, it, "<this>")
                Unit
              }
          FactoryDefinition(
                  BeanDefinition(
                      rootQualifier,
                      HubFormatter::class,
                      null,
                      DefinitionFunction(2, 12),
                      Kind.Factory,
                      definitionKind,
                  ),
                  0,
              )
              .let {
                module.indexPrimaryType(it)
                KoinDefinition(module, it)
              }
          FactoryDefinition(
                  BeanDefinition(
                      rootQualifier,
                      HubValidator::class,
                      null,
                      DefinitionFunction(2, 13),
                      Kind.Factory,
                      definitionKind,
                  ),
                  0,
              )
              .let {
                a_2.x(module, it, module, it, "<this>")
                Unit
              }
        }
        // Runs inside the HubScreen scope that branch 0 opens. Every definition here takes
        // scope.scopeQualifier, so it can only be resolved from a scope with that qualifier.
        1 -> {
          val scope = input as ScopeDSL
          val module = scope.module
          // HubPresenter is a factory even inside the scope, so each request builds a new
          // presenter. The interactor below is kept once per scope instance.
          FactoryDefinition(
                  BeanDefinition(
                      scope.scopeQualifier,
                      HubPresenter::class,
                      null,
                      ScopeDefinitionFactory(8),
                      Kind.Factory,
                      DefinitionKind,
                  ),
                  0,
              )
              .let {
                module.indexPrimaryType(it)
                KoinDefinition(module, it)
              }
          // ScopedFactoryDefinition takes no second argument, unlike FactoryDefinition. Paired
          // with Kind.Scoped, it caches one HubInteractor per HubScreen scope.
          ScopedFactoryDefinition(
                  BeanDefinition(
                      scope.scopeQualifier,
                      HubInteractor::class,
                      null,
                      ScopeDefinitionFactory(9),
                      Kind.Scoped,
                      DefinitionKind,
                  )
              )
              .let {
                val scopeModule = scope.module
                scopeModule.indexPrimaryType(it)
                KoinDefinition(scopeModule, it)
              }
          val scopeModule = scope.module
          // HubStateHolder goes through ScopedDeclarations.declareScoped, not
          // ScopedFactoryDefinition plus indexPrimaryType. Its kind is still Kind.Scoped, so it
          // keeps one instance per scope like the interactor.
          ScopedDeclarations.declareScoped(
              BeanDefinition(
                  scope.scopeQualifier,
                  HubStateHolder::class,
                  null,
                  ScopeDefinitionFactory(10),
                  Kind.Scoped,
                  DefinitionKind,
              ),
              scopeModule,
              scopeModule,
              "module",
              "factory",
          )
          Unit
        }
        // Sets the request timeout to Long.MAX_VALUE, the value Ktor's HttpTimeout treats as
        // infinite, so the whole-request limit never fires. Connect and socket timeouts are not
        // touched here.
        2 -> {
          val config = input as HttpTimeout.HttpTimeoutCapabilityConfiguration
          config.requestTimeoutMillis = Long.MAX_VALUE
          Unit
        }
        // The cast is the only work: input of any other type throws, and anything that passes
        // yields Unit.
        3 -> {
          input as Q_2
          Unit
        }
        // The incoming state is only type-checked, and the result is a new WithdrawPaysafeState
        // built from true alone. Branch 5 is the same step with false.
        4 -> {
          input as WithdrawPaysafeState
          WithdrawPaysafeState(true)
        }
        5 -> {
          input as WithdrawPaysafeState
          WithdrawPaysafeState(false)
        }
        // Branches 6 and 7 are identical. Both return the state's key, so either id maps a
        // GameUiState to its key.
        6 -> {
          val viewState = input as GameUiState
          viewState.key
        }
        7 -> {
          val viewState = input as GameUiState
          viewState.key
        }
        // Returns the view's selected flag as a boxed Boolean.
        8 -> {
          val dataView = input as View
          dataView.isSelected
        }
        // Trimming drops leading and trailing whitespace, so a name of "  Live  " yields "Live".
        // toString makes the trimmed text a String, whatever CharSequence type trim returns.
        9 -> {
          val filter = input as FilterItem
          filter.name.trim().toString()
        }
        // Branches 10 to 14 each return AccountReopenState.copyWith over the input. Each passes a
        // step or null, a boolean, null and a final integer, and only the step, the boolean and
        // that integer differ between them.
        10 -> {
          val state = input as AccountReopenState
          // Passes the same arguments as branch 14 except the final integer, which is 3 here and 5
          // there.
          AccountReopenState.copyWith(state, null, false, null, 3)
        }
        11 -> {
          val state = input as AccountReopenState
          // Passes the CLOSED step with the flag false. Branch 12 passes the same final integer 6,
          // with REOPENING instead.
          AccountReopenState.copyWith(state, AccountReopenStepType.CLOSED, false, null, 6)
        }
        12 -> {
          val state = input as AccountReopenState
          AccountReopenState.copyWith(state, AccountReopenStepType.REOPENING, false, null, 6)
        }
        13 -> {
          val state = input as AccountReopenState
          // The only one of the five branches that passes true for the boolean, here with no step
          // and a final integer of 1.
          AccountReopenState.copyWith(state, null, true, null, 1)
        }
        14 -> {
          val state = input as AccountReopenState
          AccountReopenState.copyWith(state, null, false, null, 5)
        }
        // A boxed Double or Int fails this cast, so callers must pass a Float. The factor is
        // scaled by 0.7: 2.0f becomes 1.4f and 0f stays 0f.
        15 -> {
          val recipientMoneyLimitsFactor = input as Float
          recipientMoneyLimitsFactor * 0.7f
        }
        // Takes SharingStarted.Companion, the receiver of the built-in sharing strategies, and
        // returns whatever DepositPublishers.configure builds from it and PublisherConfig.
        16 -> {
          val publisher = input as SharingStarted.Companion
          DepositPublishers.configure(publisher, PublisherConfig)
        }
        // True only for an ACTIVE limit whose amount is exactly 0.0. An ACTIVE limit of 50.0 gives
        // false, and so does any other status with 0.0.
        17 -> {
          val limit = input as PlayerLimit
          limit.status == LimitStatusType.ACTIVE && limit.amount == 0.0
        }
        // Returns the enum position of the status, so the result shifts if LimitStatusType entries
        // are reordered or new ones are inserted before it. Branch 19 does the same for the limit
        // type.
        18 -> {
          val limit = input as PlayerLimit
          limit.status.ordinal
        }
        19 -> {
          val limit = input as PlayerLimit
          limit.type.ordinal
        }
        // Menu registrations, in this order: four root singletons, the OptionsScreen scope, one
        // more singleton, a root factory, then scopes for the remaining screens, opened either by
        // ModuleLambda branches or by BindingLambda.
        20 -> {
          val module = input as Module
          SingletonDefinition(
                  BeanDefinition(
                      ScopeDefaults.rootQualifier,
                      MenuRepository::class,
                      null,
                      DefinitionFunction(2, 14),
                      Kind.Singleton,
                      DefinitionKind,
                  ),
                  0,
              )
              .let {
                module.indexPrimaryType(it)
                // When the module was created with createdAtStart, the singleton is marked for
                // eager creation, so Koin builds it at start instead of on the first get. The same
                // check follows every singleton in this branch.
                if (module.createdAtStart) {
                  module.prepareForCreationAtStart(it)
                }
                KoinDefinition(module, it)
              }
          SingletonDefinition(
                  BeanDefinition(
                      ScopeDefaults.rootQualifier,
                      MenuSettingsStore::class,
                      null,
                      DefinitionFunction(2, 15),
                      Kind.Singleton,
                      DefinitionKind,
                  ),
                  0,
              )
              .let {
                module.indexPrimaryType(it)
                if (module.createdAtStart) {
                  module.prepareForCreationAtStart(it)
                }
                KoinDefinition(module, it)
              }
          SingletonDefinition(
                  BeanDefinition(
                      ScopeDefaults.rootQualifier,
                      MenuItemsProvider::class,
                      null,
                      DefinitionFunction(2, 16),
                      Kind.Singleton,
                      DefinitionKind,
                  ),
                  0,
              )
              .let {
                module.indexPrimaryType(it)
                if (module.createdAtStart) {
                  module.prepareForCreationAtStart(it)
                }
                KoinDefinition(module, it)
              }
          SingletonDefinition(
                  BeanDefinition(
                      ScopeDefaults.rootQualifier,
                      MenuService::class,
                      null,
                      DefinitionFunction(2, 17),
                      Kind.Singleton,
                      DefinitionKind,
                  ),
                  0,
              )
              .let {
                module.indexPrimaryType(it)
                if (module.createdAtStart) {
                  module.prepareForCreationAtStart(it)
                }
                KoinDefinition(module, it)
              }
          // Id 29 has no branch of its own, so the fallback at the end of invoke declares the
          // OptionsScreen scope. Adding a branch for 29 would take that work away from the
          // fallback.
          module.scope(TypeQualifier(OptionsScreen::class), ModuleLambda(29))
          SingletonDefinition(
                  BeanDefinition(
                      ScopeDefaults.rootQualifier,
                      ThemePreferenceManager::class,
                      null,
                      ScopeDefinitionFactory(11),
                      Kind.Singleton,
                      DefinitionKind,
                  ),
                  0,
              )
              .let {
                module.indexPrimaryType(it)
                if (module.createdAtStart) {
                  module.prepareForCreationAtStart(it)
                }
                KoinDefinition(module, it)
              }
          // Each module.scope call runs its lambda at once with a ScopeDSL for the screen's type
          // qualifier. Ids 22 to 28 map one to one onto the branches below.
          module.scope(TypeQualifier(OverviewScreen::class), ModuleLambda(22))
          module.scope(TypeQualifier(DetailsScreen::class), ModuleLambda(23))
          module.scope(TypeQualifier(PreferencesScreen::class), ModuleLambda(24))
          module.scope(TypeQualifier(SummaryScreen::class), ModuleLambda(25))
          module.scope(TypeQualifier(ShortcutsScreen::class), ModuleLambda(26))
          // A root factory, unlike the singletons above. Each request for MenuItemFactory gets a
          // new instance, and no createdAtStart check is made for it.
          FactoryDefinition(
                  BeanDefinition(
                      ScopeDefaults.rootQualifier,
                      MenuItemFactory::class,
                      null,
                      ScopeDefinitionFactory(12),
                      Kind.Factory,
                      DefinitionKind,
                  ),
                  0,
              )
              .let {
                module.indexPrimaryType(it)
                KoinDefinition(module, it)
              }
          module.scope(TypeQualifier(EntriesScreen::class), ModuleLambda(27))
          module.scope(TypeQualifier(SectionsScreen::class), ModuleLambda(28))
          // These eight screens get their scope bodies from BindingLambda with ids 0 to 7 rather
          // than from this class.
          module.scope(TypeQualifier(LinksScreen::class), BindingLambda(0))
          module.scope(TypeQualifier(InfoScreen::class), BindingLambda(1))
          module.scope(TypeQualifier(DebugToolsScreen::class), BindingLambda(2))
          module.scope(TypeQualifier(ToolsScreen::class), BindingLambda(3))
          module.scope(TypeQualifier(ExtrasScreen::class), BindingLambda(4))
          module.scope(TypeQualifier(BoardScreen::class), BindingLambda(5))
          module.scope(TypeQualifier(ListsScreen::class), BindingLambda(6))
          module.scope(TypeQualifier(CardsScreen::class), BindingLambda(7))
          // PanelScreen is opened last, and its body is branch 21.
          module.scope(TypeQualifier(PanelScreen::class), ModuleLambda(21))
          Unit
        }
        // Panel scope. PanelPresenter is indexed under its own type and also bound to
        // PanelContract. The interactor and the mapper are scoped as well, so each lives once per
        // PanelScreen scope.
        21 -> {
          val scope = input as ScopeDSL
          val scopeQualifier = scope.scopeQualifier
          ScopedFactoryDefinition(
                  BeanDefinition(
                      scopeQualifier,
                      PanelPresenter::class,
                      null,
                      DefinitionSelector(10),
                      Kind.Scoped,
                      DefinitionKind,
                  )
              )
              .let {
                val module = scope.module
                module.indexPrimaryType(it)
                DefinitionBinding.bind(KoinDefinition(module, it), PanelContract::class)
              }
          ScopedFactoryDefinition(
                  BeanDefinition(
                      scope.scopeQualifier,
                      PanelInteractor::class,
                      null,
                      DefinitionSelector(11),
                      Kind.Scoped,
                      DefinitionKind,
                  )
              )
              .let {
                val module = scope.module
                module.indexPrimaryType(it)
                KoinDefinition(module, it)
              }
          // The mapper goes through ScopedDeclarations.declareScoped, as the mapper or state
          // holder does in each other scope branch that declares one. Presenters and interactors
          // use ScopedFactoryDefinition with indexPrimaryType instead.
          val module = scope.module
          ScopedDeclarations.declareScoped(
              BeanDefinition(
                  scope.scopeQualifier,
                  PanelMapper::class,
                  null,
                  DefinitionSelector(12),
                  Kind.Scoped,
                  DefinitionKind,
              ),
              module,
              module,
              "module",
              "factory",
          )
          Unit
        }
        // Overview scope. binds takes an array of extra types, here only OverviewContract, where
        // branches 21 and 26 use bind with a single class.
        22 -> {
          val scope = input as ScopeDSL
          val scopeQualifier = scope.scopeQualifier
          val module = scope.module
          ScopedFactoryDefinition(
                  BeanDefinition(
                      scopeQualifier,
                      OverviewPresenter::class,
                      null,
                      ScopeDefinitionFactory(19),
                      Kind.Scoped,
                      DefinitionKind,
                  )
              )
              .let {
                module.indexPrimaryType(it)
                DefinitionBinding.binds(KoinDefinition(module, it), arrayOf(OverviewContract::class))
              }
          ScopedFactoryDefinition(
                  BeanDefinition(
                      scope.scopeQualifier,
                      OverviewInteractor::class,
                      null,
                      ScopeDefinitionFactory(20),
                      Kind.Scoped,
                      DefinitionKind,
                  )
              )
              .let {
                module.indexPrimaryType(it)
                KoinDefinition(module, it)
              }
          // MenuItemsProvider is also a root singleton from branch 20. This scoped definition
          // gives each OverviewScreen scope its own instance, which Koin finds in the scope before
          // it falls back to the root.
          ScopedFactoryDefinition(
                  BeanDefinition(
                      scope.scopeQualifier,
                      MenuItemsProvider::class,
                      null,
                      ScopeDefinitionFactory(21),
                      Kind.Scoped,
                      DefinitionKind,
                  )
              )
              .let {
                module.indexPrimaryType(it)
                KoinDefinition(module, it)
              }
          ScopedDeclarations.declareScoped(
              BeanDefinition(
                  scope.scopeQualifier,
                  OverviewMapper::class,
                  null,
                  ScopeDefinitionFactory(22),
                  Kind.Scoped,
                  DefinitionKind,
              ),
              module,
              module,
              "module",
              "factory",
          )
          Unit
        }
        // Details scope. Presenter and interactor are scoped, then the mapper is declared, so all
        // three live once per DetailsScreen scope.
        23 -> {
          val scope = input as ScopeDSL
          val scopeQualifier = scope.scopeQualifier
          val module = scope.module
          ScopedFactoryDefinition(
                  BeanDefinition(
                      scopeQualifier,
                      DetailsPresenter::class,
                      null,
                      ScopeDefinitionFactory(13),
                      Kind.Scoped,
                      DefinitionKind,
                  )
              )
              .let {
                module.indexPrimaryType(it)
                KoinDefinition(module, it)
              }
          ScopedFactoryDefinition(
                  BeanDefinition(
                      scope.scopeQualifier,
                      DetailsInteractor::class,
                      null,
                      ScopeDefinitionFactory(14),
                      Kind.Scoped,
                      DefinitionKind,
                  )
              )
              .let {
                module.indexPrimaryType(it)
                KoinDefinition(module, it)
              }
          ScopedDeclarations.declareScoped(
              BeanDefinition(
                  scope.scopeQualifier,
                  DetailsMapper::class,
                  null,
                  ScopeDefinitionFactory(15),
                  Kind.Scoped,
                  DefinitionKind,
              ),
              module,
              module,
              "module",
              "factory",
          )
          Unit
        }
        // The Preferences scope, like the Summary scope in branch 25, holds only a presenter and a
        // mapper, with no interactor.
        24 -> {
          val scope = input as ScopeDSL
          val scopeQualifier = scope.scopeQualifier
          val module = scope.module
          ScopedFactoryDefinition(
                  BeanDefinition(
                      scopeQualifier,
                      PreferencesPresenter::class,
                      null,
                      DefinitionSelector(4),
                      Kind.Scoped,
                      DefinitionKind,
                  )
              )
              .let {
                module.indexPrimaryType(it)
                KoinDefinition(module, it)
              }
          ScopedDeclarations.declareScoped(
              BeanDefinition(
                  scope.scopeQualifier,
                  PreferencesMapper::class,
                  null,
                  DefinitionSelector(5),
                  Kind.Scoped,
                  DefinitionKind,
              ),
              module,
              module,
              "module",
              "factory",
          )
          Unit
        }
        25 -> {
          val scope = input as ScopeDSL
          val scopeQualifier = scope.scopeQualifier
          val module = scope.module
          ScopedFactoryDefinition(
                  BeanDefinition(
                      scopeQualifier,
                      SummaryPresenter::class,
                      null,
                      DefinitionSelector(20),
                      Kind.Scoped,
                      DefinitionKind,
                  )
              )
              .let {
                module.indexPrimaryType(it)
                KoinDefinition(module, it)
              }
          ScopedDeclarations.declareScoped(
              BeanDefinition(
                  scope.scopeQualifier,
                  SummaryMapper::class,
                  null,
                  DefinitionSelector(21),
                  Kind.Scoped,
                  DefinitionKind,
              ),
              module,
              module,
              "module",
              "factory",
          )
          Unit
        }
        // The one scope branch whose only definition is a factory. Each request for
        // ShortcutsPresenter, or for ShortcutsContract through the binding, builds a new presenter
        // instead of reusing one per scope.
        26 -> {
          val scope = input as ScopeDSL
          val module = scope.module
          FactoryDefinition(
                  BeanDefinition(
                      scope.scopeQualifier,
                      ShortcutsPresenter::class,
                      null,
                      DefinitionSelector(13),
                      Kind.Factory,
                      DefinitionKind,
                  ),
                  0,
              )
              .let {
                module.indexPrimaryType(it)
                DefinitionBinding.bind(KoinDefinition(module, it), ShortcutsContract::class)
              }
          Unit
        }
        // Entries scope follows the Details pattern: a scoped presenter, a scoped interactor, then
        // the mapper through declareScoped.
        27 -> {
          val scope = input as ScopeDSL
          val scopeQualifier = scope.scopeQualifier
          val module = scope.module
          ScopedFactoryDefinition(
                  BeanDefinition(
                      scopeQualifier,
                      EntriesPresenter::class,
                      null,
                      DefinitionSelector(24),
                      Kind.Scoped,
                      DefinitionKind,
                  )
              )
              .let {
                module.indexPrimaryType(it)
                KoinDefinition(module, it)
              }
          ScopedFactoryDefinition(
                  BeanDefinition(
                      scope.scopeQualifier,
                      EntriesInteractor::class,
                      null,
                      DefinitionSelector(25),
                      Kind.Scoped,
                      DefinitionKind,
                  )
              )
              .let {
                module.indexPrimaryType(it)
                KoinDefinition(module, it)
              }
          ScopedDeclarations.declareScoped(
              BeanDefinition(
                  scope.scopeQualifier,
                  EntriesMapper::class,
                  null,
                  DefinitionSelector(26),
                  Kind.Scoped,
                  DefinitionKind,
              ),
              module,
              module,
              "module",
              "factory",
          )
          Unit
        }
        // The Sections scope uses ScopeDefinitionFactory for all three definitions, as Hub,
        // Overview and Details do. Panel, Preferences, Summary, Shortcuts, Entries and Options use
        // DefinitionSelector instead.
        28 -> {
          val scope = input as ScopeDSL
          val scopeQualifier = scope.scopeQualifier
          val module = scope.module
          ScopedFactoryDefinition(
                  BeanDefinition(
                      scopeQualifier,
                      SectionsPresenter::class,
                      null,
                      ScopeDefinitionFactory(16),
                      Kind.Scoped,
                      DefinitionKind,
                  )
              )
              .let {
                module.indexPrimaryType(it)
                KoinDefinition(module, it)
              }
          ScopedFactoryDefinition(
                  BeanDefinition(
                      scope.scopeQualifier,
                      SectionsInteractor::class,
                      null,
                      ScopeDefinitionFactory(17),
                      Kind.Scoped,
                      DefinitionKind,
                  )
              )
              .let {
                module.indexPrimaryType(it)
                KoinDefinition(module, it)
              }
          ScopedDeclarations.declareScoped(
              BeanDefinition(
                  scope.scopeQualifier,
                  SectionsMapper::class,
                  null,
                  ScopeDefinitionFactory(18),
                  Kind.Scoped,
                  DefinitionKind,
              ),
              module,
              module,
              "module",
              "factory",
          )
          Unit
        }
        else -> {
          // This branch serves id 29, the OptionsScreen scope, and every other id without its own
          // branch. Any such input must be a ScopeDSL or the cast throws.
          val scope = input as ScopeDSL
          val scopeQualifier = scope.scopeQualifier
          val module = scope.module
          // The presenter and mapper are declared under whatever qualifier the incoming scope
          // carries. For id 29 that is OptionsScreen. Any other unhandled id given a ScopeDSL
          // would declare the options types under that scope's qualifier instead.
          ScopedFactoryDefinition(
                  BeanDefinition(
                      scopeQualifier,
                      OptionsPresenter::class,
                      null,
                      DefinitionSelector(22),
                      Kind.Scoped,
                      DefinitionKind,
                  )
              )
              .let {
                module.indexPrimaryType(it)
                KoinDefinition(module, it)
              }
          ScopedDeclarations.declareScoped(
              BeanDefinition(
                  scope.scopeQualifier,
                  OptionsMapper::class,
                  null,
                  DefinitionSelector(23),
                  Kind.Scoped,
                  DefinitionKind,
              ),
              module,
              module,
              "module",
              "factory",
          )
          Unit
        }
      }
}
