/*
 * Tracks the loading limit types in a set, so isLoading holds while any load is outstanding. load
 * marks its type, subscribes, and clears the mark on success. Errors go to an ActionDispatcher
 * built with 2 and this presenter.
 */
package limits

import app.debug.ActionDispatcher
import com.norrivia.user.feature.responsiblegambling.limitlist.models.LimitStatusViewModelType
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import ui.ResourceProvider

/**
 * The limits screen's presenter: its [view] while attached, and which limit types are loading.
 */
class LimitsPresenter(@JvmField val resourceProvider: ResourceProvider) {

    var view: Any? = null

    /**
     * A set, so starting the same type twice records it once, and a single success clears it.
     */
    private val loadingTypes = mutableSetOf<LimitStatusViewModelType>()

    val isLoading: Boolean get() = loadingTypes.isNotEmpty()

    fun setLoading(type: LimitStatusViewModelType, loading: Boolean) {
        if (loading) loadingTypes += type else loadingTypes -= type
    }

    /** Loads the limits of [type] with [load]; a failure is shown in the view and ends every type's loading. */
    fun load(type: LimitStatusViewModelType, load: Single<*>): Disposable {
        setLoading(type, true)
        // Disposing the returned Disposable before a result arrives leaves the type marked as
        // loading, so isLoading stays true.
        return load.subscribe({ setLoading(type, false) }, ActionDispatcher(2, this)::accept)
    }
}
