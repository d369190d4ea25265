// Stand-in for Play services' TaskExecutors (an AAR Maven Central does not serve), under the name the compiled code
// gives it.
package tasks

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

object TaskThreads {
    /** Runs on the main thread. */
    @JvmField
    val MAIN = Executor { Handler(Looper.getMainLooper()).post(it) }
}
