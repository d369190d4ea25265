package appcompathost

import android.view.Window

/**
 * A toolbar's host, whose menu clicks go to the window's callback.
 */
class ToolbarCallbackHost(val windowCallback: Window.Callback)
