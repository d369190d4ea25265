package mapper

import android.text.SpannableStringBuilder
import localization.LocalizationManager

/**
 * Makes a screen's texts from [localizationManager]'s keys. [mask] is the default-argument mask that callers pass.
 */
open class BaseTextMapper(val localizationManager: LocalizationManager, mask: Int = 0) {

    /** The text of [key], with its styling, to build on. */
    fun localize(key: String): SpannableStringBuilder = SpannableStringBuilder(localizationManager.getText(key))

    fun text(key: String): CharSequence = localizationManager.localize(key)
}
