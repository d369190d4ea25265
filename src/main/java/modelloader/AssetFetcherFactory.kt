package modelloader

import android.content.res.AssetManager
import com.bumptech.glide.load.data.e_2

interface AssetFetcherFactory {
    fun openAssetFetcher(assetManager: AssetManager, str: String): e_2
}
