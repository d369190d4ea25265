/*
 * Makes a Glide data fetcher for each URI it is given.
 */
package loader

import android.net.Uri

fun interface UriFetcherFactory {
    fun fetcherFor(uri: Uri): com.bumptech.glide.load.data.DataFetcher
}
