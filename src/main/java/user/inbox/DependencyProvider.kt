/*
 * Supplies lazily resolved dependencies for the user inbox screens, with one case per integer id.
 * Each case that resolves a type from the owner's scope passes a new DependencyProvider, built
 * with the id one lower, as its parameter source. So ids pair up, such as 1 feeding 2 and 27
 * feeding 28. The fragment wraps ids 0 and 2 in lazy values, so these lookups run only when the
 * presenter or adapter is first accessed.
 */
package user.inbox

import di.ScopeOwner
import injection.Parameters
import io.ScopedPresenter
import providers.ScopeParametersProvider
import screens.detailitems.DetailsAdapter
import screens.details.DetailsPresenter
import screens.list.ListPresenter
import screens.map.MapPresenter
import screens.message.MessagePresenter
import screens.messageitems.MessageAdapter
import screens.overview.OverviewPresenter
import screens.search.SearchPresenter
import screens.settingitems.SettingsAdapter
import screens.settings.SettingsPresenter
import user.inbox.list.UserInboxAdapter

// Lookup cases resolve a type from the owner's scope; the remaining cases build the parameters passed to such lookups.
class DependencyProvider(private val scope: ScopeOwner, private val id: Int) : Function0<Any?> {

    /**
     * The id is fixed at construction, so an instance always returns the same kind of result each
     * time it is invoked.
     */
    override fun invoke(): Any? {
        return if (id == 0) {
            // Unlike the other lookups, the presenter contract takes its parameters from a
            // ScopeParametersProvider instead of from another case of this class.
            scope.getScope()
                .get(UserInboxContract::class, ScopeParametersProvider(scope, 29), null)
        } else if (id == 1) {
            Parameters.from(scope)
        } else if (id == 2) {
            // Passing a provider rather than ready parameters leaves it to the scope's get to
            // decide when the parameters are built.
            scope.getScope().get(
                UserInboxAdapter::class,
                DependencyProvider(scope, 1),
                null
            )
        } else if (id == 3) {
            Parameters.from(scope)
        } else if (id == 4) {
            scope.getScope().get(
                ScopedPresenter::class,
                DependencyProvider(scope, 3),
                null
            )
        } else if (id == 5) {
            Parameters.from(scope)
        } else if (id == 6) {
            Parameters.from(scope)
        } else if (id == 7) {
            Parameters.from(scope)
        } else if (id == 8) {
            scope.getScope().get(
                ListPresenter::class,
                DependencyProvider(scope, 7),
                null
            )
        } else if (id == 9) {
            Parameters.from(scope)
        } else if (id == 10) {
            Parameters.from(scope)
        } else if (id == 11) {
            scope.getScope().get(
                OverviewPresenter::class,
                DependencyProvider(scope, 10),
                null
            )
        } else if (id == 12) {
            Parameters.from(scope)
        } else if (id == 13) {
            scope.getScope().get(
                DetailsPresenter::class,
                DependencyProvider(scope, 12),
                null
            )
        } else if (id == 14) {
            Parameters.from(scope)
        } else if (id == 15) {
            scope.getScope().get(
                DetailsAdapter::class,
                DependencyProvider(scope, 14),
                null
            )
        } else if (id == 16) {
            Parameters.from(scope)
        } else if (id == 17) {
            scope.getScope().get(
                SettingsPresenter::class,
                DependencyProvider(scope, 16),
                null
            )
        } else if (id == 18) {
            Parameters.from(scope)
        } else if (id == 19) {
            scope.getScope().get(
                SettingsAdapter::class,
                DependencyProvider(scope, 18),
                null
            )
        } else if (id == 20) {
            Parameters.from(scope)
        } else if (id == 21) {
            scope.getScope().get(
                MapPresenter::class,
                DependencyProvider(scope, 20),
                null
            )
        } else if (id == 22) {
            Parameters.from(scope)
        } else if (id == 23) {
            scope.getScope().get(
                SearchPresenter::class,
                DependencyProvider(scope, 22),
                null
            )
        } else if (id == 24) {
            Parameters.from(scope)
        } else if (id == 25) {
            Parameters.from(scope)
        } else if (id == 26) {
            scope.getScope().get(
                MessagePresenter::class,
                DependencyProvider(scope, 25),
                null
            )
        } else if (id == 27) {
            Parameters.from(scope)
        } else if (id == 28) {
            scope.getScope().get(
                MessageAdapter::class,
                DependencyProvider(scope, 27),
                null
            )
        } else {
            // Reached by every id not matched above, including negative ones, so an unknown id
            // yields parameters from the owner instead of failing.
            Parameters.from(scope)
        }
    }
}
