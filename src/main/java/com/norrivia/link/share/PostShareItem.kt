/*
 * Carries a shared post as a Parcelable. writeToParcel writes postId, userId, username, eventName,
 * metaDataImageUrl and referrerUserId as strings, then the Type writes its constant name.
 * PostShareItemCreator reads them back in exactly that order, so any field change must be made on
 * both sides.
 */
package com.norrivia.link.share

import android.os.Parcel
import android.os.Parcelable

data class PostShareItem(
    val postId: String,
    val userId: String,
    val username: String,
    val eventName: String,
    val metaDataImageUrl: String,
    val referrerUserId: String?,
    val type : Type,
) : ShareItemData() {

    override fun describeContents() = 0

    /**
     * This write order is the parcel layout; swapping two writes without swapping the matching
     * reads silently mixes up fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(postId)
        dest.writeString(userId)
        dest.writeString(username)
        dest.writeString(eventName)
        dest.writeString(metaDataImageUrl)
        // Only this field survives null. The other strings are read back with !! and throw if
        // null.
        dest.writeString(referrerUserId)
        type.writeToParcel(dest, flags)
    }

    enum class Type : Parcelable {
        ANALYSIS, POST;

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
        }

        class TypeParcelCreator : Parcelable.Creator<Type> {
            override fun createFromParcel(parcel: Parcel): Type {
                // valueOf throws IllegalArgumentException if the parcelled name matches no
                // constant, for example after ANALYSIS is renamed.
                return valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Type?> {
                return arrayOfNulls(size)
            }
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<Type> = TypeParcelCreator()
        }
    }

    class PostShareItemCreator : Parcelable.Creator<PostShareItem> {
        override fun createFromParcel(parcel: Parcel) = PostShareItem(
            postId = parcel.readString()!!,
            userId = parcel.readString()!!,
            username = parcel.readString()!!,
            eventName = parcel.readString()!!,
            metaDataImageUrl = parcel.readString()!!,
            referrerUserId = parcel.readString(),
            type = Type.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<PostShareItem?> = arrayOfNulls(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PostShareItem> = PostShareItemCreator()
    }
}
