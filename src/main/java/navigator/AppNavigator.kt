/*
 * A single entry point; the caller picks the modality, and AppNavigatorImpl chooses the target
 * stack by it.
 */
package navigator

import com.norrivia.core.navigation.model.Modality

/**
 * Opens a screen, named by its screen type, for a host screen or activity.
 */
interface AppNavigator {
    fun navigate(host: Any, screen: Any, args: Any?, modality: Modality)
}
