/*
 * When run, casts c to ItemUiState and passes it to the onItemClick of b, cast to
 * ItemListFragment; other types in b or c throw ClassCastException.
 */
package com.google.common.util.concurrent

import screenmodels.ItemUiState
import screens.ItemListFragment

/**
 * A log upload's context [b] (a WeakReference) and its additional parameters [c]; or a task by [a]: 29 hands the list
 * fragment [b] its clicked item [c].
 */
class d_2(@JvmField val b: Any?, @JvmField val a: Int, @JvmField val c: Any?) : Runnable {
    constructor(b: Any?, c: Any?) : this(b, 0, c)

    override fun run() = (b as ItemListFragment).onItemClick(c as ItemUiState)
}
