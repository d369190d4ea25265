/*
 * Opens a Glide DataFetcher that reads from the given Uri.
 */
package modelloader

import android.net.Uri
import com.bumptech.glide.load.data.DataFetcher

interface UriFetcherFactory {
    fun openDataFetcher(uri: Uri): DataFetcher
}
