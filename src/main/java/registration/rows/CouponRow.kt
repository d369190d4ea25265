package registration.rows

/**
 * The coupon input: [text] is what the user typed, else the code of the link they came with; [isPrefilled] tells
 * that a code was given.
 */
data class CouponRow(val title: CharSequence?, val hint: CharSequence?, val text: String?, val isPrefilled: Boolean)
