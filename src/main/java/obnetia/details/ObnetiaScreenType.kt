/*
 * A ScreenType with a single value, DETAILS, which reports isDialog false.
 */
package obnetia.details

import com.norrivia.core.navigation.ScreenType

enum class ObnetiaScreenType : ScreenType {
    DETAILS;

    override val isDialog = false
}
