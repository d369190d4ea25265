// Stand-in for Coil's AsyncImage composable (coil-compose is served as an AAR), as compiled: an image view that
// holds the image's address as its tag; nothing is downloaded.
package coil.compose

import android.widget.ImageView
import androidx.compose.runtime.Composer

fun AsyncImage(model: Any?, contentDescription: String?, composer: Composer, changed: Int) {
    composer.emit(ImageView(composer.parent.context).apply {
        tag = model
        this.contentDescription = contentDescription
    })
}
