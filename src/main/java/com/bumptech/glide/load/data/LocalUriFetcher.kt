package com.bumptech.glide.load.data

import android.content.ContentResolver
import android.net.Uri

/** The fetcher of a local [uri]'s data through [resolver] ([kind] 1: a file descriptor). */
class LocalUriFetcher(val kind: Int, val uri: Uri, val resolver: ContentResolver) : DataFetcher
