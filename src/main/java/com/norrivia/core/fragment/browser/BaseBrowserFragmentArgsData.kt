/*
 * A Parcelable contract for a browser screen's arguments; every property is nullable, so an
 * implementer may leave any of them unset.
 */
package com.norrivia.core.fragment.browser

import android.os.Parcelable

/**
 * What an in-app browser screen is opened with.
 */
interface BaseBrowserFragmentArgsData : Parcelable {
    val title: CharSequence?
    val url: String?
    val headers: List<Pair<String, String>>?
    val userAgent: String?
    val sizeHint: Pair<Int, Int>?
}
