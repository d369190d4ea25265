// Stand-in for Material 3's Text composable (Compose is served as AARs only), as compiled: a plain text view.
package androidx.compose.material3

import android.widget.TextView
import androidx.compose.runtime.Composer

fun Text(text: String, composer: Composer, changed: Int) {
    composer.emit(TextView(composer.parent.context).apply { this.text = text })
}
