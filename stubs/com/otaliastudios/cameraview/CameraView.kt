// Stand-in for otaliastudios CameraView (an AAR), under the names the compiled code gives it: [i] is the handler of
// the view's thread that its callbacks are posted to.
package com.otaliastudios.cameraview

import android.content.Context
import android.os.Handler
import android.widget.FrameLayout

class CameraView(context: Context) : FrameLayout(context) {
    @JvmField
    val i = Handler(context.mainLooper)
}
