package com.bumptech.glide

import deposit.DepositPublisher
import kotlinx.coroutines.flow.SharingStarted

object c_2 {

    /**
     * `WhileSubscribed(stopTimeoutMillis)` with Kotlin's default mask: bit 0 leaves the stop timeout at 0, and the
     * replay expiration (bit 1, never passed) stays at its default, forever.
     */
    @JvmStatic
    fun Z(publisher: DepositPublisher, stopTimeoutMillis: Long, mask: Int): SharingStarted =
        publisher.WhileSubscribed(if (mask and 1 != 0) 0L else stopTimeoutMillis)
}
