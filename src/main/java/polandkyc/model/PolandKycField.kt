/*
 * A form field's key, its shown label and its typed value, which may be null.
 */
package polandkyc.model

data class PolandKycField(val key: String, val label: CharSequence, val value: String?)
