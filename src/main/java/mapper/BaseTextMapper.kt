/*
 * Base for text mappers over one LocalizationManager: localize copies getText's result into a new
 * SpannableStringBuilder that callers may style or append to, while text returns localize's result
 * unchanged.
 */
package mapper

import android.text.SpannableStringBuilder
import localization.LocalizationManager

/**
 * A mapper that makes texts from [localizationManager]'s; [mode] is the default-argument mask that callers pass.
 */
abstract class BaseTextMapper(val localizationManager: LocalizationManager, mode: Int = 0) {

    /** The text of [key], with its styling, to build on. */
    fun localize(key: String): SpannableStringBuilder = SpannableStringBuilder(localizationManager.getText(key))

    fun text(key: String): CharSequence = localizationManager.localize(key)
}
