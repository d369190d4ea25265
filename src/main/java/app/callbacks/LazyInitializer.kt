/*
 * A no-argument function object that keeps its owner and index; invoking it returns Unit.
 */
package app.callbacks

class LazyInitializer(val owner: SwitchCallback, val index: Int) : () -> Unit {
    override fun invoke() = Unit
}
