/*
 * Browser fragment arguments that hold only a free-to-play game type, reporting null for every
 * browser property. Parcelling writes just the type's name, and Creator reads it back through
 * valueOf, so both sides must stay in step.
 */
package com.norrivia.casino.feature.deprecatedfreetoplay.model

import android.os.Parcel
import android.os.Parcelable
import com.norrivia.core.fragment.browser.BaseBrowserFragmentArgsData

class FreeToPlayGameArgsData(
    val type: Type,
) : BaseBrowserFragmentArgsData {

    enum class Type {
        SUPER_BOX, SUPER_SPIN, ADVENT_CALENDAR,
    }

    override val title: CharSequence? = null
    override val url: String? = null
    override val headers: List<Pair<String, String>>? = null
    override val userAgent: String? = null
    override val sizeHint: Pair<Int, Int>? = null

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type.name)
    }

    class Creator : Parcelable.Creator<FreeToPlayGameArgsData> {
        override fun createFromParcel(parcel: Parcel): FreeToPlayGameArgsData {
            // The read string is force-unwrapped, and valueOf throws IllegalArgumentException when
            // the name matches no Type constant, for example after a rename.
            return FreeToPlayGameArgsData(type = Type.valueOf(parcel.readString()!!))
        }

        override fun newArray(size: Int): Array<FreeToPlayGameArgsData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FreeToPlayGameArgsData> = Creator()
    }
}
