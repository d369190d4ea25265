/*
 * Carries an optional screen to open, with its arguments, into the main activity as a Parcelable.
 * writeToParcel writes the screen type as a Serializable and then the arguments, and CREATOR reads
 * them back in that same order.
 */
package com.norrivia.games.ui.main.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * The main activity's launch arguments: the screen to open modally, with its arguments.
 */
data class MainActivityArgsData(val screenData: ScreenData?) : Parcelable {

    /**
     * screenType is parcelled as Serializable (screen types are enums) and args as a Parcelable.
     */
    data class ScreenData(val screenType: Any, val args: Parcelable?)

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Without screenData both writes store nulls, which read back as a null screenData. A
        // screen type that is not Serializable throws ClassCastException here.
        dest.writeSerializable(screenData?.screenType as Serializable?)
        dest.writeParcelable(screenData?.args, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MainActivityArgsData> {
            override fun createFromParcel(parcel: Parcel): MainActivityArgsData {
                val screenType = parcel.readSerializable()
                val args = parcel.readParcelable<Parcelable>(MainActivityArgsData::class.java.classLoader)
                // ScreenData is rebuilt only when a screen type was read, so arguments are never
                // kept without a type.
                return MainActivityArgsData(screenType?.let { ScreenData(it, args) })
            }

            override fun newArray(size: Int): Array<MainActivityArgsData?> = arrayOfNulls(size)
        }
    }
}
