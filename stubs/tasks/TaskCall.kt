// Stand-in for Play services' TaskApiCall (an AAR Maven Central does not serve): a call that [runner] makes.
package tasks

import locationcalls.LastLocationRunner

class TaskCall(val runner: LastLocationRunner?, val methodKey: Int)
