/*
 * Builds AdapterItem rows from a view type, optional data and an optional id. Every builder
 * returns a new item and leaves its inputs alone, and p re-ids an item through a data-class copy.
 */
package com.bumptech.glide

import adapter.AdapterItem
import adapter.AdapterItemViewType

/**
 * In d0, mask 3 drops both parts, so d0(t, x, "a", 3) equals AdapterItem(t, null, null). Q returns
 * false when "disabled" is absent and throws JSONException on a malformed body.
 */
object c_2 {

    /** A row of [viewType] showing [data], with the id [id]. */
    @JvmStatic
    fun c0(viewType: AdapterItemViewType, data: Any?, id: String?): AdapterItem<AdapterItemViewType, Any?> =
        AdapterItem(viewType, data, id)

    /** A row without an id yet. */
    @JvmStatic
    fun f0(viewType: AdapterItemViewType, data: Any?): AdapterItem<AdapterItemViewType, Any?> = AdapterItem(viewType, data)

    /** A row without data, such as a space, with the id [id]. */
    @JvmStatic
    fun g0(viewType: AdapterItemViewType, id: String?): AdapterItem<AdapterItemViewType, Any?> = AdapterItem(viewType, null, id)

    /** [item] with the id [id]. */
    @JvmStatic
    fun p(item: AdapterItem<AdapterItemViewType, Any?>, id: String?): AdapterItem<AdapterItemViewType, Any?> = item.copy(id = id)

    /**
     * A row of [type], usually a space, with Kotlin's default mask: bit 0 leaves out [data], bit 1 the [id].
     */
    @JvmStatic
    fun d0(type: AdapterItemViewType, data: Any?, id: String?, mask: Int): AdapterItem<AdapterItemViewType, Any?> =
        AdapterItem(type, data.takeIf { mask and 1 == 0 }, id.takeIf { mask and 2 == 0 })

    /** Whether the push SDK's backend turned its log off, in its reply [body]. */
    @JvmStatic
    fun Q(body: String): Boolean = org.json.JSONObject(body).optBoolean("disabled")
}
