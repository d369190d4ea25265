// Stand-in for uCrop's UCropActivity (com.github.yalantis:ucrop, served by JitPack, not Maven Central): the crop
// screen's image view, under the name the compiled code gives it.
package com.yalantis.ucrop

import android.app.Activity
import com.yalantis.ucrop.view.GestureCropImageView

/**
 * Extends the plain Activity here, while uCrop's UCropActivity extends AppCompatActivity.
 */
open class UCropActivity : Activity() {
    lateinit var m: GestureCropImageView
}
