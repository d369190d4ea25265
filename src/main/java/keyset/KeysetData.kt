/*
 * Keeps a fixed list of keys; the count and list methods read it directly.
 */
package keyset

/** A keyset's keys. */
class KeysetData(private val keys: List<KeyEntry>) {
    fun getKeyCount() = keys.size

    fun getKeyList() = keys
}
