/*
 * Koin calls invoke with the scope being resolved and the lookup's parameters; the when on id
 * returns a new instance for ids 12–28, and any other id builds TransactionSourceImpl. Only case
 * 19 and that fallback read the scope, so every other type needs a no-argument constructor.
 */
package definitions

import com.norrivia.link.utm.UtmParamsStore
import config.AnalyticsConfigProvider
import content.ContentConverter
import content.ContentFilter
import content.ContentFormatter
import content.ContentMapper
import content.ContentParser
import content.ContentSorter
import content.ContentValidator
import logging.EventLogger
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import reporting.ReportScheduler
import startup.StartupInteractor
import startupcache.StartupCache
import startupdata.StartupRepositoryImpl
import startupsync.StartupSynchronizer
import startupui.StartupMapper
import tracking.TrackingManagerImpl
import transactions.TransaksRepositoryImpl
import transactionsdata.TransactionSourceImpl

/**
 * Definition bodies of the content, analytics, startup and transactions modules; [id] picks the type built.
 * [arity] is the body's number of arguments.
 */
class DefinitionLambdas(val arity: Int, val id: Int) : Function2<Scope, ParametersHolder, Any?> {

    /**
     * Ids 12–18 build the content types, 19–22 analytics and logging, 23–27 startup and 28 a
     * transactions repository; a new case must take an id the fallback now catches, such as 29.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? = when (id) {
        12 -> ContentMapper()
        13 -> ContentFormatter()
        14 -> ContentValidator()
        15 -> ContentParser()
        16 -> ContentFilter()
        17 -> ContentSorter()
        18 -> ContentConverter()
        // UtmParamsStore must be resolvable from this scope, and only its subject reaches the
        // manager; di.DefinitionLambda case 17 builds TrackingManagerImpl the same way.
        19 -> TrackingManagerImpl(scope.get<UtmParamsStore>().subject)
        20 -> AnalyticsConfigProvider()
        21 -> EventLogger()
        22 -> ReportScheduler()
        23 -> StartupInteractor()
        24 -> StartupMapper()
        25 -> StartupRepositoryImpl()
        26 -> StartupSynchronizer()
        27 -> StartupCache()
        28 -> TransaksRepositoryImpl()
        else -> TransactionSourceImpl(scope.get(), scope.get())
    }
}
