/*
 * Bundles what a registration form is mapped from; only the state is required, and the getters
 * read through to the input state and the dynamic link.
 */
package screen

import accountconfig.UserFeatureAccountConfig
import com.norrivia.link.DynamicLink
import com.norrivia.user.feature.registration.common.models.RegistrationInputState
import com.norrivia.user.feature.registration.common.models.RegistrationState

/**
 * What a registration form is mapped from: its state, what the user typed ([inputState], also read as
 * [validation]), the market's account config and the link the user came with.
 */
data class RegistrationStateData(
    val state: RegistrationState,
    val inputState: RegistrationInputState = RegistrationInputState(),
    val accountConfig: UserFeatureAccountConfig? = null,
    val dynamicLink: DynamicLink? = null,
) {
    val validation: RegistrationInputState get() = inputState
    /**
     * Both links are null when dynamicLink is null, and each is read from the link again on every
     * call.
     */
    val primaryLink: String? get() = dynamicLink?.primaryLink
    val secondaryLink: String? get() = dynamicLink?.secondaryLink
}
