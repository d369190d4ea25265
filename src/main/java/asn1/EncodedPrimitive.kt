/*
 * The stream parameter has the base type that DerEncodingStream and DlEncodingStream extend, so
 * either one can be passed.
 */
package asn1

/** An ASN.1 value in its primitive form, which encodes itself to a stream, with its identifier when asked. */
interface EncodedPrimitive {
    fun encode(stream: com.norrivia.user.feature.money.browser.DepositEligibilityInteractor, withIdentifier: Boolean)
}
