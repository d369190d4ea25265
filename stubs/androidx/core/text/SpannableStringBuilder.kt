// Stand-in for androidx.core:core-ktx (an AAR, which Maven Central does not serve): buildSpannedString.
package androidx.core.text

import android.text.SpannableStringBuilder
import android.text.SpannedString

/** The text that [builderAction] builds, as an immutable SpannedString. */
inline fun buildSpannedString(builderAction: SpannableStringBuilder.() -> Unit): SpannedString =
    SpannedString(SpannableStringBuilder().apply(builderAction))
