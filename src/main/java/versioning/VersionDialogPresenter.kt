/*
 * Holds the update dialog's state and moves it through download events. Every change replaces the
 * whole state object with one that LambdaDispatcher builds from the old state. The UI model is
 * derived from the current state whenever it is asked for. Only this class can set state, so
 * callers read it or call the event methods.
 */
package versioning

import app.ui.lambdas.LambdaDispatcher
import com.norrivia.user.feature.money.browser.DepositEligibilityInteractor
import com.norrivia.version.feature.model.VersionDialogState
import com.norrivia.version.feature.model.VersionDialogStatus
import localization.LocalizationManager
import versionui.VersionDialogUiModel

/**
 * The app-update dialog's presenter: the update it was opened for ([args]), its texts' mapper and the dialog's [state],
 * which follows the update's download.
 */
class VersionDialogPresenter(val args: Args, val uiMapper: UiMapper) {

    /**
     * Starts in the initial status with progress 0, before any download event.
     */
    var state = VersionDialogState(VersionDialogStatus.INITIAL_STATE, 0)
        private set

    /** What the dialog shows in its state (DepositEligibilityInteractor 18). */
    fun uiModel() = DepositEligibilityInteractor(18, this).apply(state) as VersionDialogUiModel

    /** The download has reached [progress] percent. */
    fun onDownloading(progress: Int) {
        // Progress is copied in after the dispatcher step, so the caller's value always wins.
        // onDownloading(40) leaves 40 whatever the step set.
        state = (LambdaDispatcher(28)(state) as VersionDialogState).copy(progress = progress)
    }

    fun onDownloaded() = move(25)

    fun onFailed() = move(27)

    /** Offers the update again. */
    fun onRetry() = move(26)

    /**
     * The dispatcher's result must be a VersionDialogState or the cast throws; the old state
     * object is replaced, not changed.
     */
    private fun move(kind: Int) {
        state = LambdaDispatcher(kind)(state) as VersionDialogState
    }

    class Args(val inputData: InputData)

    /** The update: the new version, its changes and release notes, and whether the update is forced. */
    class InputData(val appVersion: String, val changes: List<String>, val metadata: String?, private val forced: Boolean) {
        /**
         * Reads the private forced flag, which is fixed at construction.
         */
        fun isForceUpdateRequired(): Boolean = forced
    }

    class UiMapper(private val localization: LocalizationManager) {
        fun localized(key: String): CharSequence = localization.localize(key)
        /**
         * args are spread into getString, so they fill the key's placeholders in order.
         */
        fun formatted(key: String, vararg args: Any?): String = localization.getString(key, *args)
        /**
         * Each change becomes its own dash-prefixed line, so Fix and New menu give "- Fix" then "-
         * New menu"; no changes give an empty text.
         */
        fun changelog(input: InputData): CharSequence = input.changes.joinToString("\n") { "- $it" }
        /**
         * Returns the metadata string unchanged.
         */
        fun releaseNotes(metadata: String): CharSequence = metadata
    }
}
