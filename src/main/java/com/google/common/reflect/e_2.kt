package com.google.common.reflect

import android.os.Bundle
import java.io.Serializable

object e_2 {
    /** A bundle of [pairs], as core-ktx's bundleOf. */
    @JvmStatic
    fun k(pairs: Array<Pair<String, Any?>>): Bundle = Bundle().apply {
        pairs.forEach { (key, value) -> if (value == null) putString(key, null) else putSerializable(key, value as Serializable) }
    }
}
