package modelloader

import android.net.Uri
import com.bumptech.glide.load.data.e_2

interface UriFetcherFactory {
    fun openDataFetcher(uri: Uri): e_2
}
