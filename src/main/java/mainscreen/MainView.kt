/*
 * What the navigator needs from the main activity: its main stack controller.
 */
package mainscreen

import navigation.StackNavigationController

/**
 * The main activity as its navigator sees it.
 */
interface MainView {
    fun getMasterNavigationController(): StackNavigationController
}
