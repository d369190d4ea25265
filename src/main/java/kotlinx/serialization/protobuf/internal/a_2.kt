/*
 * Growable byte buffer for protobuf output: b grows the array, a writes varints, and c and d write
 * big-endian integers.
 */
package kotlinx.serialization.protobuf.internal

/** kotlinx-serialization-protobuf's byte output: the bytes [a], written up to the position [b]. */
class a_2 {
    @JvmField
    var a = ByteArray(32)

    @JvmField
    var b = 0

    /** Makes room for [count] more bytes. */
    fun b(count: Int) {
        // Grows to double the current size or to exactly what is needed, whichever is larger: size
        // 32, position 30 and count 8 give 64.
        if (a.size - b < count) a = a.copyOf(maxOf(a.size * 2, b + count))
    }

    /** Writes [value] as a varint of [size] bytes that continue and a last one. */
    fun a(size: Int, value: Long) {
        // a does not call b, so callers must reserve size + 1 bytes first. For example, 300 with
        // size 1 writes 0xAC and then 0x02.
        var rest = value
        for (i in 0 until size) {
            a[b++] = (rest and 0x7F or 0x80).toByte()
            rest = rest ushr 7
        }
        a[b++] = rest.toByte()
    }

    /** Writes [value]'s 4 bytes, highest first. */
    fun c(value: Int) {
        b(4)
        for (shift in 24 downTo 0 step 8) a[b++] = (value ushr shift).toByte()
    }

    /** Writes [value]'s 8 bytes, highest first. */
    fun d(value: Long) {
        b(8)
        for (shift in 56 downTo 0 step 8) a[b++] = (value ushr shift).toByte()
    }

    companion object {
        /** By a value's count of leading zero bits: the bytes of its varint that continue. */
        @JvmField
        val c = IntArray(65) { zeros -> maxOf(0, (63 - zeros) / 7) }
    }
}
