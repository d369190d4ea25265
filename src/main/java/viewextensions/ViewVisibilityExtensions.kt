/*
 * Short aliases that forward to the gone and visible extensions.
 */
package viewextensions

import android.view.View
import common.extensions.gone
import common.extensions.visible

fun View.hide() = gone()

fun View.show() = visible()
