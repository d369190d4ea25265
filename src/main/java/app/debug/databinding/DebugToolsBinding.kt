/*
 * Binds the debug tools layout. inflate is the only way to create the binding, because the
 * constructor is private. Five views are looked up by id once, at construction. show copies a
 * DebugToolsState onto them, checking the three switches and showing or removing the two rows.
 */
package app.debug.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Switch
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import app.debug.model.DebugToolsState
import com.norrivia.games.R

/**
 * The binding of layout screen_debug_tools: the toolbar, a switch for each tool and the IP address and app version
 * rows.
 */
class DebugToolsBinding private constructor(override val root: View) : ViewBinding {

    /**
     * requireViewById throws when an id is missing from the layout, so a mismatch fails at binding
     * time, not at first use.
     */
    val enabled: Switch = root.requireViewById(R.id.enabled)
    val eventLogger: Switch = root.requireViewById(R.id.eventLogger)
    val buildVariant: Switch = root.requireViewById(R.id.buildVariant)
    val ipAddress: TextView = root.requireViewById(R.id.ipAddress)
    val appVersion: TextView = root.requireViewById(R.id.appVersion)

    /** Turns the switches on and shows the rows as [state] says. */
    fun show(state: DebugToolsState) {
        // Setting isChecked fires any checked-change listener already set on the switch.
        enabled.isChecked = state.isEnabled
        eventLogger.isChecked = state.isEventLoggerEnabled
        buildVariant.isChecked = state.isBuildVariantEnabled
        // GONE rather than INVISIBLE, so a hidden row takes up no space in the layout.
        ipAddress.visibility = if (state.hasIpAddress) View.VISIBLE else View.GONE
        appVersion.visibility = if (state.hasAppVersion) View.VISIBLE else View.GONE
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DebugToolsBinding =
            DebugToolsBinding(inflater.inflate(R.layout.screen_debug_tools, parent, attachToParent))
    }
}
