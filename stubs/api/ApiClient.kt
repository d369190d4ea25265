// Stand-in for Play services' GoogleApi (an AAR Maven Central does not serve), under the name the compiled code gives
// it: the client of a Play services API on the device, here the platform's LocationManager.
package api

import android.content.Context
import android.location.LocationManager
import tasks.LocationTask
import tasks.TaskCall

open class ApiClient(val context: Context) {

    val locationManager: LocationManager get() = context.getSystemService(LocationManager::class.java)!!

    /** Runs [call] on this client; [method] is the call's kind (0, a read). */
    fun execute(method: Int, call: TaskCall): LocationTask = LocationTask(call.runner!!.run(this))
}
