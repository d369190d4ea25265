/*
 * Moves consent ids between SharedPreferences and the view: attach restores them, handle records a
 * selection and enables confirm, and confirm saves it.
 */
package checkboxes

import android.content.SharedPreferences
import app.callbacks.SwitchCallback
import localization.LocalizationManager
import screen.ScreenState

/** The consent's channels with the choice kept in [preferences] restored, and a confirmed choice kept there. */
class CheckboxListPresenter(private val view: CheckboxListFragment, private val preferences: SharedPreferences, private val texts: LocalizationManager) {

    private var selection = emptySet<String>()

    fun view() = view

    fun attach() {
        // A missing key reads as null and becomes an empty set, so nothing starts selected.
        val saved = ScreenState(preferences.getStringSet(CONSENTS, null).orEmpty())
        SwitchCallback(11, view).accept(Triple(CHANNELS, saved.selectedIds, saved))
        // Titles come from keys such as "label_consent_email"; a row is checked if its id is in
        // view.state at this moment.
        SwitchCallback(13, view).accept(CHANNELS.map { CheckboxItem(it, texts.localize("label_consent_$it"), it in view.state.selectedIds) })
    }

    fun handle(selected: Set<String>) {
        selection = selected
        view.setConfirmEnabled(true)
    }

    /**
     * Saves the selection from the last handle call, or an empty set if handle never ran.
     */
    fun confirm() = preferences.edit().putStringSet(CONSENTS, selection).apply()

    fun selectAllText() = texts.localize("label_consent_select_all")

    fun confirmText() = texts.localize("label_consent_confirm")

    companion object {
        const val CONSENTS = "marketing_consents"
        val CHANNELS = listOf("email", "sms", "push")
    }
}
