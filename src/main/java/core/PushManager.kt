/*
 * Holds the push SDK's event-sending settings in one shared instance. configure sets all five
 * values together, and callers only read them back. Until configure runs, both batching types and
 * publicKeys are null and both store limits are 0.
 */
package core

import android.content.Context
import ie.imobile.extremepush.network.`HitStrategy$Type`

/**
 * The push SDK's event sending: how tag and impression hits are batched, the public keys that messages are checked
 * with, and how many hits of each kind are stored until they are sent.
 */
class PushManager private constructor() {

    var tagBatching: `HitStrategy$Type`? = null
        private set
    var impBatching: `HitStrategy$Type`? = null
        private set
    var publicKeys: Set<String>? = null
        private set
    var tagStoreLimit = 0
        private set
    var impStoreLimit = 0
        private set

    /**
     * Replaces all five values at once, so one call never leaves some of them old and some new.
     */
    fun configure(
        context: Context, tagBatching: `HitStrategy$Type`, impBatching: `HitStrategy$Type`, publicKeys: Set<String>?,
        tagStoreLimit: Int, impStoreLimit: Int,
    ) {
        this.tagBatching = tagBatching
        this.impBatching = impBatching
        this.publicKeys = publicKeys
        this.tagStoreLimit = tagStoreLimit
        this.impStoreLimit = impStoreLimit
    }

    companion object {
        /**
         * Made with the companion object; since the constructor is private, this is the only
         * instance.
         */
        private val instance = PushManager()

        @JvmStatic
        fun getInstance(): PushManager = instance
    }
}
