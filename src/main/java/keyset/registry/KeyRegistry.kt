/*
 * Each call creates a new SecureRandom and fills a fresh 32-byte array from it.
 */
package keyset.registry

import keyset.KeyMaterial
import keyset.KeyTemplateData
import java.security.SecureRandom

object KeyRegistry {
    /** A new key's material for [template]: 32 random bytes. */
    @JvmStatic
    fun newKeyData(template: KeyTemplateData) = KeyMaterial(ByteArray(32).also(SecureRandom()::nextBytes))
}
