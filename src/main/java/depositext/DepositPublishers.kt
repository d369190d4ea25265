package depositext

import deposit.DepositPublisher
import depositconfig.PublisherConfig
import kotlinx.coroutines.flow.SharingStarted

object DepositPublishers {

    /** The start policy of the deposit publisher's shared flows, made from [config]. */
    fun configure(publisher: DepositPublisher, config: PublisherConfig): SharingStarted =
        publisher.WhileSubscribed(config.stopTimeoutMillis)
}
