/*
 * One Koin definition body class serving many registrations: the id stored at construction fixes
 * which type every invocation builds, so each registration and its id must stay paired.
 */
package moduledefinitions

import analytics.Analytics
import builders.ModelBuilder
import builders.ViewBuilder
import clients.ClientManager
import converters.Converter
import handlers.Handler
import interactors.Interactor
import links.LinkHandler
import notifiers.Notifier
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import parsers.Parser
import repositories.CachedRepository
import repositories.Repository
import services.PrimaryService
import sessions.SessionManager
import singlefragment.SingleFragmentComponent
import sources.DataSource
import stores.Store
import streams.StreamManager
import trackers.Tracker

/**
 * Koin definition bodies of the app's setup modules, selected by [id]; [arity] is the body's arity (2).
 */
class ModuleDefinitionLambda(val arity: Int, val id: Int) : Function2<Scope, ParametersHolder, Any?> {

    /**
     * Ids 11 to 28 each map to one type; any other id, including 0 and negatives, builds
     * PrimaryService. Every call creates a fresh instance with no constructor arguments, so
     * sharing depends on how Koin registered the definition.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? = when (id) {
        11 -> SingleFragmentComponent()
        12 -> LinkHandler()
        13 -> Converter()
        14 -> ViewBuilder()
        15 -> Handler()
        16 -> ModelBuilder()
        17 -> Parser()
        18 -> Repository()
        19 -> CachedRepository()
        20 -> Interactor()
        21 -> Tracker()
        22 -> SessionManager()
        23 -> Notifier()
        24 -> Store()
        25 -> StreamManager()
        26 -> Analytics()
        27 -> ClientManager()
        28 -> DataSource()
        else -> PrimaryService()
    }
}
