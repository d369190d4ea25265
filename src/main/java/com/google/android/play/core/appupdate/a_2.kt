package com.google.android.play.core.appupdate

/** The app's in-app update manager. */
class a_2
