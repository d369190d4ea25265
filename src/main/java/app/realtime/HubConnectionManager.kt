/*
 * Keeps a SignalR hub connection and an Rx subject for state events, and tears the connection down
 * on request. disconnect() reads the current connection and only asks it to stop when it reports
 * CONNECTED, so callers can chain it without first checking the state.
 */
package app.realtime

import com.google.gson.Gson
import com.microsoft.signalr.HubConnection
import com.microsoft.signalr.HubConnectionState
import config.RemoteConfig
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.subjects.PublishSubject
import logging.Logger
import app.user.UserManager
import java.util.ArrayList

class HubConnectionManager(
    val userManager: UserManager,
    remoteConfig: RemoteConfig,
    val gson: Gson,
) {
    var hubConnection: HubConnection? = null
    val stateSubject = PublishSubject.create<Any>()

    /**
     * Returns the Completable from stop() while connected; in any other state, including a null
     * connection, it completes at once and only logs.
     */
    fun disconnect(): Completable {
        val connection = hubConnection
        return if (connection?.connectionState == HubConnectionState.CONNECTED) {
            Logger.tree.debug("terminate current connection")
            hubConnection!!.stop()
        } else {
            Logger.tree.debug("already disconnected, continue")
            Completable.complete()
        }
    }

    val pendingItems = ArrayList<Any>()
}
