package com.google.common.util.concurrent

import screenmodels.ItemUiState
import screens.ItemListFragment

/** A task over [b] and [c], by [a]: 29 hands the list fragment [b] its clicked item [c]. */
class d_2(@JvmField val b: Any?, @JvmField val a: Int, @JvmField val c: Any?) : Runnable {
    override fun run() = (b as ItemListFragment).onItemClick(c as ItemUiState)
}
