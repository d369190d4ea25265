/*
 * An Rx Action that the exclusion presenter runs when its submit stream completes.
 */
package feature.responsiblegambling.exclusion

import io.reactivex.rxjava3.functions.Action

/**
 * The exclusion presenter's work after a stream, by [kind]: 0 (the one the app has) takes a done submit: loading
 * ends and the user is told.
 */
class ExclusionPresenterAction(private val presenter: ExclusionPresenter, private val kind: Int) : Action {

    override fun run() {
        // The notice key ends with the exclusion type's name in lower case, so a type SELF gives
        // label_exclusion_done_self; with no ExclusionView attached, as? skips the notice.
        presenter.setLoading(false)
        (presenter.getView() as? ExclusionView)?.showNotice("label_exclusion_done_${presenter.argsData.type.name.lowercase()}")
    }
}
