// Stand-in for Play services' TaskApiCall.Builder (an AAR Maven Central does not serve), under the name the compiled
// code gives it.
package tasks

import locationcalls.LastLocationRunner

class TaskCallBuilder private constructor() {

    @JvmField
    var runner: LastLocationRunner? = null

    @JvmField
    var methodKey: Int = 0

    fun build(): TaskCall = TaskCall(runner, methodKey)

    companion object {
        @JvmStatic
        fun newBuilder(): TaskCallBuilder = TaskCallBuilder()
    }
}
