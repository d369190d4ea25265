/*
 * Implementers convert themselves to an EncodedPrimitive, which does the actual encoding.
 */
package asn1

/** An ASN.1 value, which gives its primitive form. */
interface EncodableValue {
    fun toPrimitive(): EncodedPrimitive
}
