/*
 * Checks HubConnectionManager.disconnect against a SignalR connection to the local backend's hub
 * in both states. On a connection that never started, it completes without reaching the server. On
 * a connected one, it stops it, and the server records the connection as closed.
 */
package app.realtime

import backend.BackendServer
import backend.Hub
import com.microsoft.signalr.HubConnectionBuilder
import com.microsoft.signalr.HubConnectionState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class HubConnectionManagerTest {

    /**
     * Taken from the global Koin context. The test assigns its hubConnection directly rather than
     * letting the manager build one.
     */
    private val manager = GlobalContext.get().get<HubConnectionManager>()

    @Test
    fun disconnectStopsAConnectedHubAndLeavesADisconnectedOneAlone() {
        BackendServer().start().use { backend ->
            val hub = backend.state(Hub::class.java) { Hub() }
            val connection = HubConnectionBuilder.create(backend.baseUrl + "hub").build()
            manager.hubConnection = connection
            // Before start the hub has no connection, so disconnect must complete within five
            // seconds while the server sees nothing.
            assertTrue(manager.disconnect().blockingAwait(5, TimeUnit.SECONDS))
            assertTrue(hub.connections.isEmpty())

            connection.start().blockingAwait(10, TimeUnit.SECONDS)
            assertEquals(HubConnectionState.CONNECTED, connection.connectionState)
            assertTrue(manager.disconnect().blockingAwait(10, TimeUnit.SECONDS))
            assertEquals(HubConnectionState.DISCONNECTED, connection.connectionState)
            assertTrue(hub.connections.values.single().closed)
        }
    }
}
