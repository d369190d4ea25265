package androidx.fragment.app

/** A fragment whose arguments hold its delegated properties. */
open class C_2 : Fragment()
