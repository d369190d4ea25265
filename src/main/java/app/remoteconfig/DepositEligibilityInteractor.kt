/*
 * Cold flow that emits exactly one RemoteConfigApi per collection, with a new client from the
 * factory each time, and then completes. Nothing is fetched until fetchConfig is called on the
 * emitted API.
 */
package app.remoteconfig

import core.BaseApiProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import network.ClientFactory

/**
 * The remote-config API for [baseUrl], with a client from [clientFactory] and [provider]'s JSON format, as a flow of
 * one item. [kind] is the flow's number in the compiled code: 0.
 */
class DepositEligibilityInteractor(
    val clientFactory: ClientFactory,
    val provider: BaseApiProvider<*, *>,
    val baseUrl: String,
    val kind: Int,
) : Flow<RemoteConfigApi> {

    override suspend fun collect(collector: FlowCollector<RemoteConfigApi>) {
        collector.emit(RemoteConfigApi(clientFactory.create(), baseUrl, provider.json))
    }
}
