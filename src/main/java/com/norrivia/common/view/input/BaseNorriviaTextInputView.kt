/*
 * Holds only a nested three-value enum; the outer class has no state.
 */
package com.norrivia.common.view.input

/**
 * The app's text input; [State] is how it shows its text's validity.
 */
class BaseNorriviaTextInputView {
    enum class State { NONE, VALID, ERROR }
}
