package themechooser

import android.graphics.Point
import com.norrivia.core.theme.ThemeChooserType

/** A picked theme, with the point on screen it was picked at (where its change is drawn from). */
data class ThemeSelection(val type: ThemeChooserType, val point: Point)
