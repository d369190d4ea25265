/*
 * styles returns span objects typed as Any, so implementations may return any span.
 */
package spans

/**
 * A part of a text with its styles (Android spans), which the text helpers set over where it stands.
 */
interface TextSpan {
    val text: CharSequence?

    fun styles(): List<Any>
}
