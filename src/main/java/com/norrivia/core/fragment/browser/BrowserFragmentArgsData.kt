/*
 * Carries a browser page's URL and title between screens as a Parcelable. writeToParcel writes the
 * URL and then the title, and CREATOR reads them back in that same order. Headers, user agent and
 * size hint are always null here.
 */
package com.norrivia.core.fragment.browser

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

/**
 * What the in-app browser opens: the page at [url] under [title].
 */
data class BrowserFragmentArgsData(
    override val url: String?,
    override val title: CharSequence? = null,
) : BaseBrowserFragmentArgsData {

    /** With Kotlin's default-argument [mask]: bit 1 leaves the title at null; the browser takes no [headers]. */
    constructor(url: String?, title: CharSequence?, headers: List<Pair<String, String>>?, mask: Int) :
        this(url, title.takeIf { mask and 2 == 0 })

    override val headers: List<Pair<String, String>>? get() = null
    override val userAgent: String? get() = null
    override val sizeHint: Pair<Int, Int>? get() = null

    override fun describeContents() = 0

    /**
     * TextUtils parcels the title so styled text keeps its spans; createFromParcel must read the
     * fields in exactly this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        TextUtils.writeToParcel(title, dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BrowserFragmentArgsData> {
            override fun createFromParcel(parcel: Parcel) =
                BrowserFragmentArgsData(parcel.readString(), TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel))

            override fun newArray(size: Int): Array<BrowserFragmentArgsData?> = arrayOfNulls(size)
        }
    }
}
