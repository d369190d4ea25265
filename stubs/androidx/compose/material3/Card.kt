// Stand-in for Material 3's clickable Card composable (Compose is served as AARs only), as compiled: a vertical
// group whose tap runs onClick, holding what its content emits.
package androidx.compose.material3

import android.widget.LinearLayout
import androidx.compose.runtime.Composer

/**
 * No modifier, shape, colors or elevation, unlike Material 3's Card.
 */
fun Card(onClick: () -> Unit, composer: Composer, changed: Int, content: Function2<Composer, Int, Unit>) {
    val card = LinearLayout(composer.parent.context).apply {
        orientation = LinearLayout.VERTICAL
        setOnClickListener { onClick() }
    }
    composer.emit(card)
    content(Composer(card), changed)
}
