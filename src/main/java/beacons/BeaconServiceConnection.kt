/*
 * Tracks the binder that the system hands over on connect and drops it on disconnect.
 */
package beacons

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder

/**
 * The connection to the beacon service; [binder] while it is bound.
 */
class BeaconServiceConnection : ServiceConnection {

    /**
     * Null before the first connect and after any disconnect.
     */
    var binder: IBinder? = null
        private set

    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        binder = service
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        binder = null
    }
}
