// Stand-in for Play Core's AppUpdateManager (an AAR Maven Central does not serve): the app's in-app update manager,
// of which the app only hands out the instance.
package com.google.android.play.core.appupdate

/**
 * A class with no members here, while Play Core's AppUpdateManager is an interface.
 */
class AppUpdateManager
