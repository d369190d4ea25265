/*
 * A Koin definition body that builds one of three metrics types per id.
 */
package metricsdi

import com.norrivia.multiplatform.data.core.clientmetrics.di.ClientMetricsContainer
import metrics.MetricsCollector
import metrics.MetricsReporter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Definition bodies of the client-metrics module; [id] picks the type built.
 */
class ClientMetricsDefinitions(val id: Int) : Function2<Scope, ParametersHolder, Any?> {

    /**
     * Id 26 builds the container, 27 the reporter, and any other id the collector; each call makes
     * a new instance.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? = when (id) {
        26 -> ClientMetricsContainer()
        27 -> MetricsReporter()
        else -> MetricsCollector()
    }
}
