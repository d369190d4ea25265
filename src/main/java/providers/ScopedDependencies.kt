/*
 * Resolves a screen's dependency lazily, only when it is invoked, choosing by the index fixed at
 * construction. For index 28 the presenter is fetched from the dialog's current scope, with a
 * DependencyFactory built over the same owner used to create it.
 */
package providers

import app.inject.DependencyFactory
import app.transactioncancel.CancelConfirmDialog
import app.transactioncancel.TransactionCancelPresenter
import scope.ScopeOwner

/**
 * Resolves a screen's dependency from the screen's scope, by [index]: 28 is the transaction cancel dialog's
 * presenter, made with the dialog; 29 the parameters of a lookup for [owner], the owner itself.
 */
class ScopedDependencies(private val owner: Any, private val index: Int) : () -> Any? {

    /**
     * Any index other than 28 or 29 throws IllegalArgumentException. A bad index therefore fails
     * at the first call, not at construction.
     */
    override fun invoke(): Any? = when (index) {
        // Here the owner must be both a CancelConfirmDialog and a ScopeOwner; otherwise one of the
        // casts throws ClassCastException.
        28 -> (owner as CancelConfirmDialog).currentScope()
            .get(TransactionCancelPresenter::class, DependencyFactory(owner as ScopeOwner, 0), null)
        // Gives the same result as invoking a ScopeParametersProvider built with this owner.
        29 -> injection.Parameters.from(owner)
        else -> throw IllegalArgumentException("No dependency of index $index")
    }
}
