package spinflags

/** Whether the primary and the secondary game gave a token. */
data class SpinFlags(val primary: Boolean, val secondary: Boolean)
