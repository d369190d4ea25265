package registrationui

import android.os.Parcelable
import com.norrivia.user.navigation.UserSocialScreenType

/**
 * A step's rows, or the social screen it starts with its arguments.
 */
data class RegistrationStepContent(
    val items: List<Any>? = null,
    val socialStartScreen: UserSocialScreenType? = null,
    val socialArgs: Parcelable? = null,
)
