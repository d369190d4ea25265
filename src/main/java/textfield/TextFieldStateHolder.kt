/*
 * layoutResult is untyped and stays null until something assigns it.
 */
package textfield

/** A text field's state: its text's layout, once laid out. */
class TextFieldStateHolder {
    var layoutResult: Any? = null
}
