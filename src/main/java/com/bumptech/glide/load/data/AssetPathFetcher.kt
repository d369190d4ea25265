package com.bumptech.glide.load.data

import android.content.res.AssetManager

/** The fetcher of the asset at [path] ([kind] 1: a file descriptor). */
class AssetPathFetcher(val assets: AssetManager, val path: String, val kind: Int) : DataFetcher
