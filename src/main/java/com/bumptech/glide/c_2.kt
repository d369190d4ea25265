package com.bumptech.glide

import adapter.AdapterItem
import adapter.AdapterItemViewType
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

    /** A list row with its data and id. */
    @JvmStatic
    fun <VT : AdapterItemViewType, D> c0(viewType: VT, data: D, id: String): AdapterItem<VT, D> = AdapterItem(viewType, data, id)

    /**
     * A list row with Kotlin's default-argument mask over its data (bit 0) and id (bit 1), which default to null.
     */
    @JvmStatic
    fun <VT : AdapterItemViewType, D> d0(viewType: VT, data: D?, id: String?, mask: Int): AdapterItem<VT, D> =
        AdapterItem(viewType, data.takeIf { mask and 1 == 0 }, id.takeIf { mask and 2 == 0 })

    /** A list row with its data and no id yet. */
    @JvmStatic
    fun <VT : AdapterItemViewType, D> f0(viewType: VT, data: D): AdapterItem<VT, D> = AdapterItem(viewType, data)

    /** A list row without data, such as a space. */
    @JvmStatic
    fun <VT : AdapterItemViewType> g0(viewType: VT, id: String): AdapterItem<VT, Nothing> = AdapterItem(viewType, null, id)

    /** The row with [id]. */
    @JvmStatic
    fun <VT : AdapterItemViewType, D> p(item: AdapterItem<VT, D>, id: String): AdapterItem<VT, D> = item.copy(id = id)
}
