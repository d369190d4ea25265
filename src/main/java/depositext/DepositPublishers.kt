/*
 * Turns PublisherConfig's delay into WhileSubscribed, so with 5,000 ms sharing stops five seconds
 * after the last subscriber leaves.
 */
package depositext

import depositconfig.PublisherConfig
import kotlinx.coroutines.flow.SharingStarted

object DepositPublishers {

    /** The start policy of the deposit publisher's shared flows, made from [config]. */
    fun configure(publisher: SharingStarted.Companion, config: PublisherConfig): SharingStarted =
        publisher.WhileSubscribed(config.stopTimeoutMillis)
}
