/*
 * Tracks which licence types are switched on. Each action adds its type when enabled and removes
 * it otherwise.
 */
package presentation

import actions.NapoleonLicenseAction
import app.remoteconfig.DelegatingFunction
import com.norrivia.user.data.napoleonlicense.domain.model.NapoleonLicenseType

/**
 * The Napoleon licences that the user has switched on. The screen's licence toggles call [onToggle] with the type
 * and whether it is on, which reaches [onAction].
 */
class NapoleonLicensePresenter {

    /**
     * Keeps insertion order. Enabling a type that is already present, or disabling one that is
     * absent, changes nothing.
     */
    val enabledLicenses = LinkedHashSet<NapoleonLicenseType>()

    /**
     * This is a getter, so each read builds a new forwarding function instead of reusing one.
     */
    val onToggle: (NapoleonLicenseType, Boolean) -> Unit
        @Suppress("UNCHECKED_CAST")
        get() = DelegatingFunction(
            2, this, NapoleonLicensePresenter::class.java, "onAction", "onAction(Lactions/NapoleonLicenseAction;)V", 0, 9,
        ) as (NapoleonLicenseType, Boolean) -> Unit

    fun onAction(action: NapoleonLicenseAction) {
        if (action.enabled) enabledLicenses += action.type else enabledLicenses -= action.type
    }
}
