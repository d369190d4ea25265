/*
 * Adapts a lambda that takes a Composer to Function2; invoke forwards both arguments to the block
 * unchanged, while key and tracked are only stored.
 */
package composition

import androidx.compose.runtime.Composer

/**
 * A compiled composable lambda: [key] and [tracked] are the compiler's group key and recomposition flag, and
 * [block] is the body, run with the Composer and the changed flags.
 */
class ComposableContent(val key: Int, val tracked: Boolean, private val block: Function2<Composer, Int, Unit>) :
    Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) = block(composer, changed)
}
