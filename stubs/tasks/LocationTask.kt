// Stand-in for Play services' Task of a location call (an AAR Maven Central does not serve): its [result] is ready
// when it is made, and each success listener gets it on its executor.
package tasks

import android.location.Location
import java.util.concurrent.Executor

class LocationTask(val result: Location?) {

    fun addOnSuccessListener(executor: Executor, listener: (Location?) -> Unit): LocationTask = apply {
        executor.execute { listener(result) }
    }
}
