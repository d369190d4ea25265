/*
 * A Parcelable argument holding a single screen type. It is written to a Parcel as the enum name
 * and rebuilt through the CREATOR field.
 */
package com.norrivia.games.ui.promo.social.model

import android.os.Parcel
import android.os.Parcelable

data class SocialPromoArgsData(val screenType: Type) : Parcelable {

    enum class Type {
        NOTIFICATIONS,
        MY_PROFILE,
        CHAT
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(screenType.name)
    }

    class ParcelCreator : Parcelable.Creator<SocialPromoArgsData> {

        /**
         * Reads back the name written by writeToParcel; a null or unknown name throws from !! or
         * valueOf.
         */
        override fun createFromParcel(parcel: Parcel) =
            SocialPromoArgsData(Type.valueOf(parcel.readString()!!))

        override fun newArray(size: Int) = arrayOfNulls<SocialPromoArgsData>(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SocialPromoArgsData> = ParcelCreator()
    }
}
