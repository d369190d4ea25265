/*
 * Acts as a lazy provider that either resolves a presenter from the scope owner's dependency scope
 * or returns the parameter holder for one. Each resolving case passes a new instance of this
 * class, with the index one below its own, as the parameter supplier for resolve. That supplier
 * then returns parametersOf(scope), so each presenter definition receives the scope owner as its
 * parameter.
 */
package feature.responsiblegambling

import accountdetails.AccountDetailsPresenter
import accountlimits.AccountLimitsPresenter
import accountsettings.AccountSettingsPresenter
import bonus.BonusPresenter
import com.norrivia.user.feature.money.browser.MoneyBrowserPresenter
import component.ScopeOwner
import documents.DocumentsPresenter
import history.HistoryPresenter
import inbox.InboxPresenter
import notifications.NotificationsPresenter
import org.koin.core.parameter.parametersOf
import providers.ScopedDependencies
import security.SecurityPresenter
import selfexclusion.SelfExclusionPresenter
import support.SupportPresenter
import wallet.WalletPresenter

// Even cases resolve a class from the scope, odd ones supply the parameters for it
internal class ResponsibleGamblingDependencies(
    val scope: ScopeOwner,
    val typeIndex: Int,
) : Function0<Any> {
    /**
     * Used through lazy, so invoke runs once per delegate on first access. Any index not listed,
     * including negative ones, falls through to parametersOf(scope).
     */
    override fun invoke(): Any = when (typeIndex) {
        // Index 0 is the only resolving case that does not point at a case of this class; its
        // parameters come from ScopedDependencies with index 29.
        0 -> scope
            .dependencyScope()
            .resolve(ResponsibleGamblingPresenter::class, ScopedDependencies(scope, 29), null)
        // Every parameter case returns the same parametersOf(scope). The index only
        // decides which presenter case points at it.
        1 -> parametersOf(scope)
        // Example: index 2 resolves AccountSettingsPresenter with the supplier for index 1, whose
        // invoke returns parametersOf(scope). The qualifier is null in every resolving case.
        2 -> scope
            .dependencyScope()
            .resolve(AccountSettingsPresenter::class, ResponsibleGamblingDependencies(scope, 1), null)
        3 -> parametersOf(scope)
        4 -> scope
            .dependencyScope()
            .resolve(AccountDetailsPresenter::class, ResponsibleGamblingDependencies(scope, 3), null)
        5 -> parametersOf(scope)
        6 -> scope
            .dependencyScope()
            .resolve(MoneyBrowserPresenter::class, ResponsibleGamblingDependencies(scope, 5), null)
        7 -> parametersOf(scope)
        8 -> scope
            .dependencyScope()
            .resolve(AccountLimitsPresenter::class, ResponsibleGamblingDependencies(scope, 7), null)
        // Indices 9 and 10 both return parameters, and only 10 is paired, with 11. Indices 18 and
        // 19 below follow the same pattern, with 19 paired to 20.
        9 -> parametersOf(scope)
        10 -> parametersOf(scope)
        11 -> scope
            .dependencyScope()
            .resolve(DocumentsPresenter::class, ResponsibleGamblingDependencies(scope, 10), null)
        12 -> parametersOf(scope)
        13 -> scope
            .dependencyScope()
            .resolve(NotificationsPresenter::class, ResponsibleGamblingDependencies(scope, 12), null)
        14 -> parametersOf(scope)
        15 -> scope
            .dependencyScope()
            .resolve(BonusPresenter::class, ResponsibleGamblingDependencies(scope, 14), null)
        16 -> parametersOf(scope)
        17 -> scope
            .dependencyScope()
            .resolve(HistoryPresenter::class, ResponsibleGamblingDependencies(scope, 16), null)
        18 -> parametersOf(scope)
        19 -> parametersOf(scope)
        20 -> scope
            .dependencyScope()
            .resolve(SecurityPresenter::class, ResponsibleGamblingDependencies(scope, 19), null)
        21 -> parametersOf(scope)
        22 -> scope
            .dependencyScope()
            .resolve(InboxPresenter::class, ResponsibleGamblingDependencies(scope, 21), null)
        23 -> parametersOf(scope)
        24 -> scope
            .dependencyScope()
            .resolve(WalletPresenter::class, ResponsibleGamblingDependencies(scope, 23), null)
        25 -> parametersOf(scope)
        26 -> scope
            .dependencyScope()
            .resolve(SupportPresenter::class, ResponsibleGamblingDependencies(scope, 25), null)
        27 -> parametersOf(scope)
        // The highest listed index; the supplier for 27 gives SelfExclusionPresenter the scope
        // owner as its parameter.
        28 -> scope
            .dependencyScope()
            .resolve(SelfExclusionPresenter::class, ResponsibleGamblingDependencies(scope, 27), null)
        else -> parametersOf(scope)
    }
}
