/*
 * build returns a new KeysetData over a snapshot of the keys held so far.
 */
package keyset

/** A keyset being built: [instance] holds its keys so far. */
class KeysetBuilder {
    @JvmField
    val instance = KeysetData(ArrayList())

    fun build(): Any = KeysetData(instance.getKeyList().toList())
}
