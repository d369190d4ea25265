package com.norrivia.link.share

import android.os.Parcelable

/**
 * What a share link is made for.
 */
abstract class ShareItemData : Parcelable
