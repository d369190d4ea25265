/*
 * Exercises SetupArguments, which is built with a case number and then applied to a value. On
 * state objects the cases act as reducers. On a Ktor client config, one case installs JSON
 * reading. The second test serves an Offer from a JDK HttpServer on a loopback port and fetches it
 * through a CIO client configured by that case.
 */
package app.setup

import com.norrivia.user.feature.accountlocked.model.AccountLockedState
import com.norrivia.user.feature.bonus.welcomebonusdialog.model.WelcomeBonusState
import com.norrivia.user.feature.bonus.welcomebonusdialog.model.WelcomeBonusViewState
import com.sun.net.httpserver.HttpServer
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.engine.cio.CIO
import io.ktor.client.request.get
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.Serializable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.InetAddress
import java.net.InetSocketAddress

/** Under Robolectric: the coroutines that Ktor starts read android.os.Build, which only the sandbox gives. */
@RunWith(RobolectricTestRunner::class)
class SetupArgumentsTest {

    @Serializable
    data class Offer(val id: Int, val title: String)

    @Test
    fun reducersRecordTheBonusOutcomeAndTheAccountLockedLoading() {
        val loading = WelcomeBonusState(WelcomeBonusViewState.LOADING)
        /**
         * Cases 0 to 3 each turn the loading state into one outcome, in the order listed.
         */
        assertEquals(
            listOf("SUCCESS_ACCEPTED", "ERROR_ACCEPTED", "SUCCESS_REJECTED", "ERROR_REJECTED"),
            (0..3).map { (SetupArguments(it)(loading) as WelcomeBonusState).viewState.name },
        )
        val failed = AccountLockedState(error = IllegalStateException(), contactMethod = "mail")
        /**
         * Case 28 drops the error, sets loading and keeps contactMethod. Case 29 clears isLoading
         * and keeps the rest.
         */
        assertEquals(AccountLockedState(isLoading = true, contactMethod = "mail"), SetupArguments(28)(failed))
        assertEquals(failed, SetupArguments(29)(failed.copy(isLoading = true)))
    }

    @Test
    fun jsonClientReadsJsonFromTheServerIgnoringUnknownKeys() {
        // Port 0 lets the system choose a free port, read back later from server.address.port. A
        // backlog of 0 takes the default.
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/offer") { exchange ->
            val body = """{"id":7,"title":"Bonus","extra":[1]}""".toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            // The body length must be sent with the headers before the body is written.
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            // The case runs inside the client's config block. use closes the client, and finally
            // stops the server even if the request fails.
            HttpClient(CIO) { SetupArguments(22)(this) }.use { client ->
                val offer = runBlocking { client.get("http://127.0.0.1:${server.address.port}/offer").body<Offer>() }
                assertEquals(Offer(7, "Bonus"), offer)
            }
        } finally {
            server.stop(0)
        }
    }
}
