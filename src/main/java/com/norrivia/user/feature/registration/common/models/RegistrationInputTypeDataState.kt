package com.norrivia.user.feature.registration.common.models

import com.norrivia.common.view.input.BaseNorriviaTextInputView

/**
 * An input's validity as typed, and the message to show under it when it is not valid.
 */
data class RegistrationInputTypeDataState(
    val inputState: BaseNorriviaTextInputView.State,
    val message: CharSequence?,
)
