/*
 * Checks a licence toggle on the Koin-provided NapoleonLicensePresenter, and DelegatingFunction
 * built with a receiver, its class and the method name readIfAbsent. The function is invoked with
 * Sample's descriptor and an element index, and the assertions give the expected answer for each
 * of Sample's three elements under two receivers.
 */
package app.remoteconfig

import com.norrivia.user.data.napoleonlicense.domain.model.NapoleonLicenseType
import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.internal.g_2
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import presentation.NapoleonLicensePresenter
import serialization.NullableElementMarker

@RunWith(RobolectricTestRunner::class)
class DelegatingFunctionTest {

    @Serializable
    class Sample(val name: String?, val tags: List<String>, val note: String? = null)

    private val descriptor = Sample.serializer().descriptor

    @Test
    fun aLicenceToggleReachesThePresenter() {
        val presenter = GlobalContext.get().get<NapoleonLicensePresenter>()
        presenter.onToggle(NapoleonLicenseType.SPORT, true)
        presenter.onToggle(NapoleonLicenseType.CASINO, true)
        presenter.onToggle(NapoleonLicenseType.SPORT, false)

        // Toggles apply in order, so SPORT on and then off leaves only CASINO.
        assertEquals(setOf(NapoleonLicenseType.CASINO), presenter.enabledLicenses)
    }

    @Test
    fun absentElementsReadAsTheSerializationFormatsDo() {
        val marker = NullableElementMarker()
        val json = DelegatingFunction(2, marker, NullableElementMarker::class.java, "readIfAbsent", "", 0, 3)
        // Expects true only for name, the nullable element without a default. The list and the
        // defaulted note give false, and the marker's unmarkedNull must stay false.
        assertEquals(listOf(true, false, false), (0..2).map { json(descriptor, it) })
        assertEquals(false, marker.unmarkedNull)

        val decoder = g_2()
        val protobuf = DelegatingFunction(2, decoder, g_2::class.java, "readIfAbsent", "", 0, 7)
        // With the g_2 receiver, name and the list both give true and only the defaulted note
        // gives false.
        assertEquals(listOf(true to true, true to false, false to false), (0..2).map { protobuf(descriptor, it) to decoder.h })
    }
}
