/*
 * Chooses a ModuleSelection for a service from the context and a ModuleVersions lookup.
 */
package common

import android.content.Context
import modules.ModuleSelection

/**
 * Chooses which version of a Play services module to load.
 */
interface ModuleVersionPolicy {
    fun resolveAvailability(context: Context, service: String, checker: ModuleVersions): ModuleSelection
}
