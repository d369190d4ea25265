package com.bumptech.glide

import adapter.AdapterItem
import adapter.AdapterItemViewType

/** A row of this kind showing [item], with the id [tag]. */
fun AdapterItemViewType.c0(item: Any?, tag: String?): AdapterItem<AdapterItemViewType, Any?> = c_2.c0(this, item, tag)

/** A row of this kind, usually a space, showing nothing. */
fun AdapterItemViewType.d0(tag: String? = null): AdapterItem<AdapterItemViewType, Any?> = c_2.c0(this, null, tag)
