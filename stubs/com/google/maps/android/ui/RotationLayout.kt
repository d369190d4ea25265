// Stand-in for android-maps-utils' RotationLayout (an AAR not served by Maven Central): the icon generator's frame.
package com.google.maps.android.ui

import android.content.Context
import android.widget.FrameLayout

/**
 * Never rotates its child here, unlike android-maps-utils' RotationLayout, which rotates it by
 * multiples of 90 degrees.
 */
class RotationLayout(context: Context) : FrameLayout(context)
