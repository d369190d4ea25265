/*
 * Mutable keyset entry holding the key material, id, status and prefix type. The companion's
 * static setters change an entry in place, and newBuilder wraps a fresh empty entry in w_2. A new
 * entry has keyId 0 and null for every other field.
 */
package keyset

import com.google.crypto.tink.proto.KeyStatusType
import com.google.crypto.tink.proto.OutputPrefixType
import com.google.crypto.tink.shaded.protobuf.w_2

/** A key of a keyset: its material, id, status and ciphertext prefix type; set through its builder. */
class KeyEntry : w_2.Message {
    var keyData: KeyMaterial? = null
    var keyId = 0
    var status: KeyStatusType? = null
    var outputPrefixType: OutputPrefixType? = null

    /**
     * copy shares the same KeyMaterial object, so both entries refer to the same bytes.
     */
    override fun copy() = KeyEntry().also {
        it.keyData = keyData
        it.keyId = keyId
        it.status = status
        it.outputPrefixType = outputPrefixType
    }

    companion object {
        @JvmStatic
        fun newBuilder() = w_2(KeyEntry())

        @JvmStatic
        fun setKeyData(entry: KeyEntry, data: KeyMaterial) = entry.run { keyData = data }

        @JvmStatic
        fun setKeyId(entry: KeyEntry, id: Int) = entry.run { keyId = id }

        @JvmStatic
        fun setStatus(entry: KeyEntry, status: KeyStatusType) = entry.run { this.status = status }

        @JvmStatic
        fun setOutputPrefixType(entry: KeyEntry, type: OutputPrefixType) = entry.run { outputPrefixType = type }
    }
}
