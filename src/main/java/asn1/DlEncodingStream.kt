package asn1

import com.norrivia.user.feature.money.browser.DepositEligibilityInteractor
import java.io.OutputStream

/** An ASN.1 output stream in DL (definite-length) encoding over [out] ([kind] 20). */
class DlEncodingStream(kind: Int, out: OutputStream) : DepositEligibilityInteractor(kind, out)
