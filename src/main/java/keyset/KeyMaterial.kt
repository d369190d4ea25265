package keyset

/** A key's secret bytes. */
class KeyMaterial(val value: ByteArray)
