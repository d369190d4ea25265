/*
 * Opens a Glide DataFetcher for an asset path through the AssetManager.
 */
package modelloader

import android.content.res.AssetManager
import com.bumptech.glide.load.data.DataFetcher

interface AssetFetcherFactory {
    fun openAssetFetcher(assetManager: AssetManager, str: String): DataFetcher
}
