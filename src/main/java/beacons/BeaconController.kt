/*
 * One instance, made when the companion is first loaded, is shared through getInstance; the
 * private constructor prevents any other.
 */
package beacons

/**
 * The push SDK's beacon monitoring: whether it is [running], and the [connection] to its service.
 */
class BeaconController private constructor() {

    /**
     * Starts false, and nothing in this class changes it.
     */
    @JvmField
    var running = false

    @JvmField
    val connection: Any = BeaconServiceConnection()

    companion object {
        private val instance = BeaconController()

        @JvmStatic
        fun getInstance(): BeaconController = instance
    }
}
