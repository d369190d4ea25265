package screen

import android.os.Parcelable
import com.norrivia.user.navigation.UserSocialScreenType

/**
 * A step's content: the rows of its form, or the social screen it shows ([screenType] with [screenArgs]).
 */
data class RegistrationContent(
    val items: List<Any>? = null,
    val screenType: UserSocialScreenType? = null,
    val screenArgs: Parcelable? = null,
) {
    /** With Kotlin's default mask: bit i leaves argument i at its default. */
    constructor(items: List<Any>?, screenType: UserSocialScreenType?, screenArgs: Parcelable?, mask: Int) : this(
        items.takeIf { mask and 1 == 0 },
        screenType.takeIf { mask and 2 == 0 },
        screenArgs.takeIf { mask and 4 == 0 },
    )
}
