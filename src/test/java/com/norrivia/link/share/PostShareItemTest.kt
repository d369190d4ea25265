/*
 * Writes a PostShareItem into an Android Parcel and reads it back through CREATOR to check that
 * every field survives the round trip.
 */
package com.norrivia.link.share

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PostShareItemTest {

    @Test
    fun comesBackEqualFromAParcel() {
        val item = PostShareItem("p1", "u1", "ana", "event", "https://img", null, PostShareItem.Type.ANALYSIS)
        val parcel = Parcel.obtain()
        item.writeToParcel(parcel, 0)
        // Writing leaves the parcel's position at its end, so it is rewound to zero or
        // createFromParcel would read nothing.
        parcel.setDataPosition(0)
        assertEquals(item, PostShareItem.CREATOR.createFromParcel(parcel))
        parcel.recycle()
    }
}
