package security

import keyset.KeysetData

/** A keyset as handed to its users ([kind] 9: read-only). */
class KeysetHandleView(val kind: Int, val keyset: KeysetData)
