package com.bumptech.glide.load.data

import android.content.ContentResolver
import android.net.Uri

/** The fetcher of a local content [uri]. */
class a_2(val resolver: ContentResolver, val uri: Uri, val kind: Int) : DataFetcher
