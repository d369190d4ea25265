/*
 * Four getters; getContentInfo returns android.view.ContentInfo, a platform type that exists from
 * API 31.
 */
package app.content

import android.content.ClipData
import android.view.ContentInfo

/** A content payload's parts, as AndroidX's ContentInfoCompat gives them. */
interface ContentInfoAccess {
    fun getSource(): Int
    fun getClip(): ClipData
    fun getFlags(): Int
    fun getContentInfo(): ContentInfo
}
