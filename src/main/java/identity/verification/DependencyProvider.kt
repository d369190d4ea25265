/*
 * Supplies dependencies for the identity verification screen's scope, selected by an integer kind.
 * invoke switches on kind. Some kinds look up a class in component.getScope() and pass a second
 * provider as the parameter source, and the rest return ScopeArguments built from the component.
 * The fragment creates kind 0 lazily, which resolves IdentityVerificationViewModel. Each call of a
 * resolving kind builds a new parameter provider rather than reusing one.
 */
package identity.verification

import app.account.AccountViewModel
import app.documents.DocumentsViewModel
import app.kyc.KycApiRepository
import app.limits.LimitsViewModel
import app.player.PlayerApiRepository
import app.profile.ProfileEditViewModel
import app.profile.ProfileViewModel
import app.security.SecurityViewModel
import app.settings.SettingsViewModel
import app.transactions.TransactionsViewModel
import app.user.PaymentIqRepository
import app.withdraw.WithdrawMapper
import arguments.ScopeArguments
import component.ScopeComponent
import providers.ParametersProvider

// Even kinds resolve a class from the component's scope, the kind below supplies its parameters
class DependencyProvider(val component: ScopeComponent, val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        // The resolving kinds are 0, 2, 4, 8, 10, 12, 15, 17, 19, 22, 24, 26 and 28. Every other
        // value, including negatives and anything above 28, ends in ScopeArguments.from.
        when(kind) {
            0 -> {
                val scope = component.getScope()
                // Kind 0 is the only resolving kind whose parameters come from a
                // ParametersProvider, with its own kind 29, instead of from a DependencyProvider.
                val parameters = ParametersProvider(component, 29)
                // Every lookup in this method passes null as the last argument to get.
                return scope.get(IdentityVerificationViewModel::class, parameters, null)
            }

            1 -> return ScopeArguments.from(component)

            2 -> {
                val scope = component.getScope()
                // The kind one below supplies the parameters, so the lookup sees arguments built
                // from the same component: 2 uses 1, 4 uses 3, and so on up to 28 using 27.
                val parameters = DependencyProvider(component, 1)
                return scope.get(PaymentIqRepository::class, parameters, null)
            }

            3 -> return ScopeArguments.from(component)

            4 -> {
                val scope = component.getScope()
                val parameters = DependencyProvider(component, 3)
                return scope.get(WithdrawMapper::class, parameters, null)
            }

            // Kinds 5, 6, 13 and 20 are never used as a parameter source here and only return
            // arguments, just as the else branch does.
            5 -> return ScopeArguments.from(component)

            6 -> return ScopeArguments.from(component)

            7 -> return ScopeArguments.from(component)

            8 -> {
                val scope = component.getScope()
                val parameters = DependencyProvider(component, 7)
                return scope.get(AccountViewModel::class, parameters, null)
            }

            9 -> return ScopeArguments.from(component)

            10 -> {
                val scope = component.getScope()
                val parameters = DependencyProvider(component, 9)
                return scope.get(LimitsViewModel::class, parameters, null)
            }

            11 -> return ScopeArguments.from(component)

            12 -> {
                val scope = component.getScope()
                val parameters = DependencyProvider(component, 11)
                return scope.get(DocumentsViewModel::class, parameters, null)
            }

            13 -> return ScopeArguments.from(component)

            14 -> return ScopeArguments.from(component)

            15 -> {
                val scope = component.getScope()
                val parameters = DependencyProvider(component, 14)
                // Kinds 15 and 17 are odd yet still resolve a class, and each takes its parameters
                // from the kind directly below.
                return scope.get(PlayerApiRepository::class, parameters, null)
            }

            16 -> return ScopeArguments.from(component)

            17 -> {
                val scope = component.getScope()
                val parameters = DependencyProvider(component, 16)
                return scope.get(ProfileViewModel::class, parameters, null)
            }

            18 -> return ScopeArguments.from(component)

            19 -> {
                val scope = component.getScope()
                val parameters = DependencyProvider(component, 18)
                return scope.get(ProfileEditViewModel::class, parameters, null)
            }

            20 -> return ScopeArguments.from(component)

            21 -> return ScopeArguments.from(component)

            22 -> {
                val scope = component.getScope()
                val parameters = DependencyProvider(component, 21)
                return scope.get(SecurityViewModel::class, parameters, null)
            }

            23 -> return ScopeArguments.from(component)

            24 -> {
                val scope = component.getScope()
                val parameters = DependencyProvider(component, 23)
                return scope.get(KycApiRepository::class, parameters, null)
            }

            25 -> return ScopeArguments.from(component)

            26 -> {
                val scope = component.getScope()
                val parameters = DependencyProvider(component, 25)
                return scope.get(SettingsViewModel::class, parameters, null)
            }

            27 -> return ScopeArguments.from(component)

            28 -> {
                val scope = component.getScope()
                val parameters = DependencyProvider(component, 27)
                return scope.get(TransactionsViewModel::class, parameters, null)
            }

            else -> return ScopeArguments.from(component)
        }
    }
}
