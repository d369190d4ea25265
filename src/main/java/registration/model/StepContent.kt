package registration.model

import adapter.AdapterItem
import android.os.Parcelable
import com.norrivia.user.navigation.UserSocialScreenType

/**
 * A step's rows, or the social screen it shows with that screen's arguments ([screenArgs]).
 */
data class StepContent(
    val list: List<AdapterItem<*, *>>? = null,
    val screenType: UserSocialScreenType? = null,
    val screenArgs: Parcelable? = null,
)
