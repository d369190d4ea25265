// Stand-in for androidx.core:core-ktx (an AAR, which Maven Central does not serve): bundleOf.
@file:JvmName("BundleKt")

package androidx.core.os

import android.os.Bundle
import java.io.Serializable

/** A bundle of [pairs]: each value stored as serializable, a null one as a null string. */
fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle = Bundle().apply {
    // A non-serializable value throws ClassCastException, not core-ktx's IllegalArgumentException.
    pairs.forEach { (key, value) -> if (value == null) putString(key, null) else putSerializable(key, value as Serializable) }
}
