/*
 * Holds one mutable flag that callers read and set directly as a Java field.
 */
package kotlinx.serialization.protobuf.internal

/**
 * The protocol-buffer decoder's state for an element found absent: [h] is whether it reads as null.
 */
class g_2 {
    @JvmField
    var h = false
}
