/*
 * An Rx consumer that the exclusion presenter subscribes with; the kind fixed at construction
 * routes every value, and any kind other than 0 or 1 takes the error path.
 */
package feature.responsiblegambling.exclusion

import account.AccountConfig
import exceptions.ApiErrorException
import io.reactivex.rxjava3.functions.Consumer
import logging.Logger

/**
 * The exclusion presenter's handling of its streams' values, by [kind]: 0 keeps the account config, 1 shows a view
 * state, 2 takes a refused or failed submit (loading ends and the user is told).
 */
class ExclusionPresenterConsumer(private val presenter: ExclusionPresenter, private val kind: Int) : Consumer<Any> {

    override fun accept(value: Any) {
        when (kind) {
            0 -> presenter.accountConfig = value as AccountConfig
            1 -> (presenter.getView() as ExclusionView).renderState(value)
            else -> {
                Logger.error(value as Throwable)
                presenter.setLoading(false)
                // The key ends with the error body's code, so code 409 gives
                // label_exclusion_error_409; any other error, or a null code, gives
                // label_exclusion_error_unknown.
                val key = "label_exclusion_error_${(value as? ApiErrorException)?.errorBody?.code() ?: "unknown"}"
                (presenter.getView() as? ExclusionView)?.showNotice(key)
            }
        }
    }
}
