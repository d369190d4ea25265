/*
 * Supplies values for a scope-based dependency registry, choosing what to return by a fixed
 * integer index. Most indices return ScopeParameters.of for the held scope owner. The others look
 * up one dependency type in that owner's registry, passing a second DependencyProvider with a
 * neighbouring index as the parameter supplier. Lookups done with get let failures propagate.
 * Lookups done with getOrNull also swallow any Throwable and yield null.
 */
package tornetec

import bonusdomain.BonusInteractor
import config.AnalyticsConfig
import config.ConfigRepository
import config.FeatureConfig
import app.money.deposit.DepositPresenter
import diparameters.ScopeParameters
import discope.ScopeOwner
import limits.LimitsRepository
import notifications.NotificationsRepository
import push.PushTokenManager
import responsiblegaming.ResponsibleGamingUseCase
import session.SessionManager
import shared.ProfileManager
import wallet.WalletRepository
import kotlin.jvm.functions.Function0

/**
 * Each instance is fixed to one index, and invoke re-evaluates its branch on every call without
 * caching.
 */
class DependencyProvider : Function0<Any?> {
  val scopeOwner: ScopeOwner

  /**
   * Selects the branch in invoke; any value outside 0..28 falls to the else branch and returns
   * scope parameters.
   */
  val index: Int

  constructor(scope: ScopeOwner, index: Int) {
    this.scopeOwner = scope
    this.index = index
  }

  /**
   * Pattern: an index that resolves a type pairs with a parameters index just below it. For
   * example, index 2 calls registry.get for BonusInteractor with DependencyProvider(scopeOwner,
   * 1), whose own invoke returns ScopeParameters.of(scopeOwner).
   */
  override operator fun invoke(): Any? {
    return when (this.index) {
          0 -> ScopeParameters.of(this.scopeOwner)
          1 -> ScopeParameters.of(this.scopeOwner)
          2 -> {
              this.scopeOwner.registry().get(BonusInteractor::class, DependencyProvider(this.scopeOwner, 1),
                  null)
          }
          3 -> ScopeParameters.of(this.scopeOwner)
          // Optional lookup: an absent ConfigRepository and any exception during resolution both
          // give null. Index 13 performs the same lookup with parameters index 12.
          4 -> {
            var resolved: Any? = null
            try {
              resolved = this.scopeOwner.registry().getOrNull(ConfigRepository::class,
                  DependencyProvider(this.scopeOwner, 3), null)
            } catch (ignored: Throwable) {
            }
            resolved
          }
          5 -> ScopeParameters.of(this.scopeOwner)
          // Optional like index 4, so callers of this provider must accept a null AnalyticsConfig.
          6 -> {
            var resolved: Any? = null
            try {
              resolved = this.scopeOwner.registry().getOrNull(AnalyticsConfig::class,
                  DependencyProvider(this.scopeOwner, 5), null)
            } catch (ignored: Throwable) {
            }
            resolved
          }
          7 -> ScopeParameters.of(this.scopeOwner)
          8 -> ScopeParameters.of(this.scopeOwner)
          9 -> {
            var resolved: Any? = null
            try {
              resolved = this.scopeOwner.registry().getOrNull(ProfileManager::class,
                  DependencyProvider(this.scopeOwner, 8), null)
            } catch (ignored: Throwable) {
            }
            resolved
          }
          10 -> ScopeParameters.of(this.scopeOwner)
          11 -> {
            var resolved: Any? = null
            try {
              resolved = this.scopeOwner.registry().getOrNull(FeatureConfig::class,
                  DependencyProvider(this.scopeOwner, 10), null)
            } catch (ignored: Throwable) {
            }
            resolved
          }
          12 -> ScopeParameters.of(this.scopeOwner)
          13 -> {
            var resolved: Any? = null
            try {
              resolved = this.scopeOwner.registry().getOrNull(ConfigRepository::class,
                  DependencyProvider(this.scopeOwner, 12), null)
            } catch (ignored: Throwable) {
            }
            resolved
          }
          14 -> ScopeParameters.of(this.scopeOwner)
          // From here on, every typed lookup uses get, so a failure to resolve is thrown to the
          // caller instead of returning null.
          15 -> {
              this.scopeOwner.registry().get(NotificationsRepository::class,
                  DependencyProvider(this.scopeOwner, 14), null)
          }
          16 -> ScopeParameters.of(this.scopeOwner)
          17 -> {
              this.scopeOwner.registry().get(DepositPresenter::class, DependencyProvider(this.scopeOwner, 16),
                  null)
          }
          18 -> ScopeParameters.of(this.scopeOwner)
          19 -> {
              this.scopeOwner.registry().get(SessionManager::class, DependencyProvider(this.scopeOwner, 18),
                  null)
          }
          20 -> ScopeParameters.of(this.scopeOwner)
          21 -> ScopeParameters.of(this.scopeOwner)
          22 -> {
              this.scopeOwner.registry().get(PushTokenManager::class, DependencyProvider(this.scopeOwner, 21),
                  null)
          }
          23 -> ScopeParameters.of(this.scopeOwner)
          24 -> {
              this.scopeOwner.registry().get(WalletRepository::class, DependencyProvider(this.scopeOwner, 23),
                  null)
          }
          25 -> ScopeParameters.of(this.scopeOwner)
          26 -> {
              this.scopeOwner.registry().get(ResponsibleGamingUseCase::class,
                  DependencyProvider(this.scopeOwner, 25), null)
          }
          27 -> ScopeParameters.of(this.scopeOwner)
          28 -> {
              this.scopeOwner.registry().get(LimitsRepository::class, DependencyProvider(this.scopeOwner, 27),
                  null)
          }
          else -> ScopeParameters.of(this.scopeOwner)
      }
  }
}
