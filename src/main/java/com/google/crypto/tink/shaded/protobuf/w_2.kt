/*
 * Calling a(), then c(), then c() copies b once; c() with no earlier a() keeps b as it is.
 */
package com.google.crypto.tink.shaded.protobuf

/** A message's builder: [b] is the message being built, copied before a change once it was handed out by [a]. */
class w_2(@JvmField var b: Message) {
    private var built = false

    fun c() {
        if (built) b = b.copy()
        built = false
    }

    fun a(): Message = b.also { built = true }

    interface Message {
        fun copy(): Message
    }
}
