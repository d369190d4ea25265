package limits

import com.norrivia.user.feature.responsiblegambling.limitlist.models.LimitStatusViewModelType
import ui.ResourceProvider

/**
 * The limits screen's presenter: its [view] while attached, and which limit types are loading.
 */
class LimitsPresenter(@JvmField val resourceProvider: ResourceProvider) {

    var view: Any? = null

    private val loadingTypes = mutableSetOf<LimitStatusViewModelType>()

    val isLoading: Boolean get() = loadingTypes.isNotEmpty()

    fun setLoading(type: LimitStatusViewModelType, loading: Boolean) {
        if (loading) loadingTypes += type else loadingTypes -= type
    }
}
