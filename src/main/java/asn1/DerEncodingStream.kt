package asn1

import com.norrivia.user.feature.money.browser.DepositEligibilityInteractor
import java.io.OutputStream

/** An ASN.1 output stream in DER (the distinguished encoding) over [out] ([kind] 20). */
class DerEncodingStream(kind: Int, out: OutputStream) : DepositEligibilityInteractor(kind, out)
