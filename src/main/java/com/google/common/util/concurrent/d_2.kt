package com.google.common.util.concurrent

/** A log upload's context [b] (a WeakReference) and its additional parameters [c]. */
class d_2(@JvmField val b: Any?, @JvmField val c: Any?)
