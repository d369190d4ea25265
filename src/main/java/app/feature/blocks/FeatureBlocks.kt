package app.feature.blocks

import F.q_2
import analyticsdi.AnalyticsModules
import android.os.SystemClock
import com.norrivia.analytics.prefs.AnalyticsPreferenceManager
import com.norrivia.analytics.prefs.InstallationIdPreferencesManager
import com.norrivia.multiplatform.data.core.clientmetrics.di.ClientMetricsContainer
import com.norrivia.multiplatform.data.gaming.offer.domain.model.Section
import com.norrivia.user.feature.money.withdraw.model.WithdrawBankAccountReferenceStateType
import com.norrivia.user.feature.money.withdraw.model.WithdrawState
import com.norrivia.user.feature.registration.common.models.RegistrationState
import com.norrivia.user.feature.registration.common.models.ResendEmailButtonState
import com.norrivia.user.feature.verification.identity.model.IdentityVerificationState
import config.AnalyticsConfigProvider
import content.ContentConverter
import content.ContentFilter
import content.ContentFormatter
import content.ContentMapper
import content.ContentParser
import content.ContentSorter
import content.ContentValidator
import definitions.DefinitionLambdas
import deposit.DepositPublisher
import events.EventBuilder
import events.EventDispatcher
import events.EventQueue
import flow.FlowPresenter
import flow.FlowScreen
import flowdata.FlowInteractor
import flowdata.FlowMapper
import flowdata.FlowStateHolder
import flowsteps.StepsCoordinator
import flowsteps.StepsNavigator
import flowsteps.StepsValidator
import games.GameUiState
import identity.IdentityProvider
import items.ValueHolder
import lambdas.IndexedDefinitions
import logging.EventLogger
import metrics.MetricsCollector
import metrics.MetricsReporter
import metricsdi.ClientMetricsDefinitions
import org.koin.core.definition.Kind
import providers.ProviderDefinitions
import reporting.ReportScheduler
import reporting.ReportSender
import session.SessionTracker
import settings.SettingsInteractor
import settings.SettingsSource
import settings.SettingsStore
import startup.StartupInteractor
import startupapi.StartupRepository
import startupcache.StartupCache
import startupdata.StartupRepositoryImpl
import startupsync.StartupSynchronizer
import startupui.StartupMapper
import tracking.TrackingManager
import transactions.TransaksRepositoryImpl
import transactionsapi.TransaksRepository
import transactionsdata.TransactionSourceImpl
import transactionssource.TransactionSource
import transactionsui.TransactionsMapper
import util.CollectionConverters
import kotlin.text.MatchResult
import kotlin.time.DurationUnit

/**
 * Groups small lambdas and DI module definitions; [caseId] selects which one runs.
 */
class FeatureBlocks(val caseId: Int) : Function1<Any?, Any?> {
    /**
     * caseId picks the branch. Every numbered branch except 10 casts input to a fixed type, so the
     * wrong input type throws ClassCastException. Any caseId outside 0..28, negative ones
     * included, falls to the registration branch at the end.
     */
    override fun invoke(input: Any?): Any? {
        return when (caseId) {
            // A null context is not caught here; null is passed on to convert.
            0 -> CollectionConverters.convert((input as Section).context?.games)
            // Case 5 makes the same call with a ten-minute duration and 2 as the last argument,
            // where this one passes 0L and 3.
            1 -> com.bumptech.glide.c_2.Z(input as DepositPublisher, 0L, 3)
            2 -> {
                // Every definition in this branch is Kind.Factory, so Koin builds a new instance
                // per request. Factories never read module.a; only singleton branches do.
                val module = input as wu.a_2
                val rootQualifier = Au.a_2.e
                val kind = Kind.Factory
                val secondaryTypes = Ir.M_2.a
                val mapperFactory = uu.a_2(su.b_2(rootQualifier, ContentMapper::class, null, DefinitionLambdas(2, 12), kind, secondaryTypes), 0)
                module.c(mapperFactory)
                su.d_2(module, mapperFactory)
                val formatterFactory = uu.a_2(su.b_2(rootQualifier, ContentFormatter::class, null, DefinitionLambdas(2, 13), kind, secondaryTypes), 0)
                module.c(formatterFactory)
                su.d_2(module, formatterFactory)
                val validatorFactory = uu.a_2(su.b_2(rootQualifier, ContentValidator::class, null, DefinitionLambdas(2, 14), kind, secondaryTypes), 0)
                module.c(validatorFactory)
                su.d_2(module, validatorFactory)
                val parserFactory = uu.a_2(su.b_2(rootQualifier, ContentParser::class, null, DefinitionLambdas(2, 15), kind, secondaryTypes), 0)
                module.c(parserFactory)
                su.d_2(module, parserFactory)
                val filterFactory = uu.a_2(su.b_2(rootQualifier, ContentFilter::class, null, DefinitionLambdas(2, 16), kind, secondaryTypes), 0)
                module.c(filterFactory)
                su.d_2(module, filterFactory)
                val sorterFactory = uu.a_2(su.b_2(rootQualifier, ContentSorter::class, null, DefinitionLambdas(2, 17), kind, secondaryTypes), 0)
                module.c(sorterFactory)
                su.d_2(module, sorterFactory)
                val converterFactory = uu.a_2(su.b_2(rootQualifier, ContentConverter::class, null, DefinitionLambdas(2, 18), kind, secondaryTypes), 0)
                // The last definition takes this single call, with module and factory each passed
                // twice, instead of the two-step pattern used for the six before it.
                org.bouncycastle.crypto.engines.a_2.x(module, converterFactory, module, converterFactory, "<this>")
                Unit
            }

            3 -> {
                val module = input as wu.a_2
                val rootQualifier = Au.a_2.e
                val kind = Kind.Singleton
                val secondaryTypes = Ir.M_2.a
                // Singletons use uu.d_2 with 0, factories uu.a_2 with 0, and scoped definitions
                // uu.c_2 with no second argument. Changing a definition's kind means changing its
                // wrapper to match.
                val containerFactory = uu.d_2(su.b_2(rootQualifier, ClientMetricsContainer::class, null, ClientMetricsDefinitions(26), kind, secondaryTypes), 0)
                module.c(containerFactory)
                // The flag is read once and reused for every singleton in this branch. module.d
                // runs only when it is set.
                val createdAtStart = module.a
                if (createdAtStart) {
                    module.d(containerFactory)
                }
                val reporterFactory = uu.d_2(su.b_2(rootQualifier, MetricsReporter::class, null, ClientMetricsDefinitions(27), kind, secondaryTypes), 0)
                module.c(reporterFactory)
                if (createdAtStart) {
                    module.d(reporterFactory)
                }
                val collectorFactory = uu.d_2(su.b_2(rootQualifier, MetricsCollector::class, null, ClientMetricsDefinitions(28), kind, secondaryTypes), 0)
                module.c(collectorFactory)
                if (createdAtStart) {
                    module.d(collectorFactory)
                }
                Unit
            }

            4 -> ((input as GameUiState).content())
            5 -> com.bumptech.glide.c_2.Z(input as DepositPublisher, kotlin.time.a_2.g(kotlin.time.b_2.g(10, DurationUnit.MINUTES)), 2)
            // Cases 6 and 8 set the same flag to true and to false. Case 7 clears only the taken photo's path.
            6 -> (input as IdentityVerificationState).copy(isUploading = true)
            7 -> (input as IdentityVerificationState).copy(photoPath = null)
            8 -> (input as IdentityVerificationState).copy(isUploading = false)
            // value is the whole matched text, not any captured group.
            9 -> (input as MatchResult).value
            // Returns Unit without touching input, so any input is accepted, null included.
            10 -> Unit
            11 -> {
                val module = input as wu.a_2
                // The core module is added before any definition in this branch.
                module.b(AnalyticsModules.coreModule)
                val rootQualifier = Au.a_2.e
                val kind = Kind.Singleton
                val secondaryTypes = Ir.M_2.a
                val trackingFactory = uu.d_2(su.b_2(rootQualifier, TrackingManager::class, null, DefinitionLambdas(2, 19), kind, secondaryTypes), 0)
                module.c(trackingFactory)
                val createdAtStart = module.a
                if (createdAtStart) {
                    module.d(trackingFactory)
                }
                // For these singletons the order is module.c, then the optional module.d, then
                // su.d_2. The other singletons here stop after module.d.
                su.d_2(module, trackingFactory)
                val dispatcherFactory = uu.d_2(su.b_2(rootQualifier, EventDispatcher::class, null, ProviderDefinitions(1), kind, secondaryTypes), 0)
                module.c(dispatcherFactory)
                if (createdAtStart) {
                    module.d(dispatcherFactory)
                }
                val queueFactory = uu.d_2(su.b_2(rootQualifier, EventQueue::class, null, ProviderDefinitions(2), kind, secondaryTypes), 0)
                module.c(queueFactory)
                if (createdAtStart) {
                    module.d(queueFactory)
                }
                val builderFactory = uu.d_2(su.b_2(rootQualifier, EventBuilder::class, null, ProviderDefinitions(3), kind, secondaryTypes), 0)
                module.c(builderFactory)
                if (createdAtStart) {
                    module.d(builderFactory)
                }
                val sessionFactory = uu.d_2(su.b_2(rootQualifier, SessionTracker::class, null, ProviderDefinitions(4), kind, secondaryTypes), 0)
                module.c(sessionFactory)
                if (createdAtStart) {
                    module.d(sessionFactory)
                }
                val identityFactory = uu.d_2(su.b_2(rootQualifier, IdentityProvider::class, null, ProviderDefinitions(5), kind, secondaryTypes), 0)
                module.c(identityFactory)
                if (createdAtStart) {
                    module.d(identityFactory)
                }
                val installationIdFactory = uu.d_2(su.b_2(rootQualifier, InstallationIdPreferencesManager::class, null, ProviderDefinitions(6), kind, secondaryTypes), 0)
                module.c(installationIdFactory)
                if (createdAtStart) {
                    module.d(installationIdFactory)
                }
                val preferenceFactory = uu.d_2(su.b_2(rootQualifier, AnalyticsPreferenceManager::class, null, ProviderDefinitions(7), kind, secondaryTypes), 0)
                module.c(preferenceFactory)
                if (createdAtStart) {
                    module.d(preferenceFactory)
                }
                val configFactory = uu.d_2(su.b_2(rootQualifier, AnalyticsConfigProvider::class, null, DefinitionLambdas(2, 20), kind, secondaryTypes), 0)
                module.c(configFactory)
                if (createdAtStart) {
                    module.d(configFactory)
                }
                // The config definition is passed on with SettingsSource::class. This line depends
                // on configFactory above and must stay after it.
                q_2.n(org.bouncycastle.crypto.engines.a_2.p(module, configFactory, "<this>"), SettingsSource::class)
                val settingsStoreFactory = uu.d_2(su.b_2(rootQualifier, SettingsStore::class, null, ProviderDefinitions(8), kind, secondaryTypes), 0)
                module.c(settingsStoreFactory)
                if (createdAtStart) {
                    module.d(settingsStoreFactory)
                }
                val loggerFactory = uu.d_2(su.b_2(rootQualifier, EventLogger::class, null, DefinitionLambdas(2, 21), kind, secondaryTypes), 0)
                module.c(loggerFactory)
                if (createdAtStart) {
                    module.d(loggerFactory)
                }
                su.d_2(module, loggerFactory)
                val schedulerFactory = uu.d_2(su.b_2(rootQualifier, ReportScheduler::class, null, DefinitionLambdas(2, 22), kind, secondaryTypes), 0)
                module.c(schedulerFactory)
                if (createdAtStart) {
                    module.d(schedulerFactory)
                }
                su.d_2(module, schedulerFactory)
                val senderFactory = uu.d_2(su.b_2(rootQualifier, ReportSender::class, null, ProviderDefinitions(0), kind, secondaryTypes), 0)
                module.c(senderFactory)
                if (createdAtStart) {
                    module.d(senderFactory)
                }
                Unit
            }

            12 -> (input as ValueHolder).value
            13 -> {
                val module = input as wu.a_2
                val rootQualifier = Au.a_2.e
                val factoryKind = Kind.Factory
                val secondaryTypes = Ir.M_2.a
                // This branch mixes kinds. The interactor and the mapper are factories, and the
                // other three are singletons. Only the singletons consult createdAtStart.
                val interactorFactory = uu.a_2(su.b_2(rootQualifier, StartupInteractor::class, null, DefinitionLambdas(2, 23), factoryKind, secondaryTypes), 0)
                module.c(interactorFactory)
                su.d_2(module, interactorFactory)
                val singletonKind = Kind.Singleton
                // The second DefinitionLambdas argument selects the lambda by number, not by
                // position. Here 25, 26 and 27 are used before the mapper's 24, so each number
                // must stay with its type when lines are moved.
                val repositoryFactory = uu.d_2(su.b_2(rootQualifier, StartupRepositoryImpl::class, null, DefinitionLambdas(2, 25), singletonKind, secondaryTypes), 0)
                module.c(repositoryFactory)
                val createdAtStart = module.a
                if (createdAtStart) {
                    module.d(repositoryFactory)
                }
                // Paired with the Impl definition just above; the two lines go together.
                q_2.n(org.bouncycastle.crypto.engines.a_2.p(module, repositoryFactory, "<this>"), StartupRepository::class)
                val synchronizerFactory = uu.d_2(su.b_2(rootQualifier, StartupSynchronizer::class, null, DefinitionLambdas(2, 26), singletonKind, secondaryTypes), 0)
                module.c(synchronizerFactory)
                if (createdAtStart) {
                    module.d(synchronizerFactory)
                }
                su.d_2(module, synchronizerFactory)
                val cacheFactory = uu.d_2(su.b_2(rootQualifier, StartupCache::class, null, DefinitionLambdas(2, 27), singletonKind, secondaryTypes), 0)
                module.c(cacheFactory)
                if (createdAtStart) {
                    module.d(cacheFactory)
                }
                su.d_2(module, cacheFactory)
                val mapperFactory = uu.a_2(su.b_2(rootQualifier, StartupMapper::class, null, DefinitionLambdas(2, 24), factoryKind, secondaryTypes), 0)
                // Like case 2, the closing factory uses the single combined call.
                org.bouncycastle.crypto.engines.a_2.x(module, mapperFactory, module, mapperFactory, "<this>")
                Unit
            }

            14 -> {
                val module = input as wu.a_2
                val rootQualifier = Au.a_2.e
                val kind = Kind.Singleton
                val secondaryTypes = Ir.M_2.a
                val repositoryFactory = uu.d_2(su.b_2(rootQualifier, TransaksRepositoryImpl::class, null, DefinitionLambdas(2, 28), kind, secondaryTypes), 0)
                module.c(repositoryFactory)
                val createdAtStart = module.a
                if (createdAtStart) {
                    module.d(repositoryFactory)
                }
                // Each Impl here is followed by the same call with its interface type,
                // TransaksRepository and then TransactionSource.
                q_2.n(org.bouncycastle.crypto.engines.a_2.p(module, repositoryFactory, "<this>"), TransaksRepository::class)
                val sourceFactory = uu.d_2(su.b_2(rootQualifier, TransactionSourceImpl::class, null, DefinitionLambdas(2, 29), kind, secondaryTypes), 0)
                module.c(sourceFactory)
                if (createdAtStart) {
                    module.d(sourceFactory)
                }
                q_2.n(org.bouncycastle.crypto.engines.a_2.p(module, sourceFactory, "<this>"), TransactionSource::class)
                // Unlike the rest of this branch, the mapper's lambda comes from
                // IndexedDefinitions rather than DefinitionLambdas.
                val mapperFactory = uu.d_2(su.b_2(rootQualifier, TransactionsMapper::class, null, IndexedDefinitions(2, 0), kind, secondaryTypes), 0)
                module.c(mapperFactory)
                if (createdAtStart) {
                    module.d(mapperFactory)
                }
                su.d_2(module, mapperFactory)
                Unit
            }

            15 -> {
                val module = input as wu.a_2
                // This scope block is registered for FlowScreen with FeatureBlocks(16). Case 16
                // therefore receives a Cu.a_2 rather than the wu.a_2 module, and its definitions
                // exist only inside that scope.
                module.f(zu.c_2(FlowScreen::class), FeatureBlocks(16))
                val rootQualifier = Au.a_2.e
                val kind = Kind.Factory
                val secondaryTypes = Ir.M_2.a
                val interactorFactory = uu.a_2(su.b_2(rootQualifier, FlowInteractor::class, null, IndexedDefinitions(2, 1), kind, secondaryTypes), 0)
                module.c(interactorFactory)
                su.d_2(module, interactorFactory)
                val mapperFactory = uu.a_2(su.b_2(rootQualifier, FlowMapper::class, null, IndexedDefinitions(2, 2), kind, secondaryTypes), 0)
                org.bouncycastle.crypto.engines.a_2.x(module, mapperFactory, module, mapperFactory, "<this>")
                Unit
            }

            16 -> {
                // All definitions go through scope.b and use scope.a as qualifier, not the root
                // qualifier used elsewhere. None of them reads createdAtStart or calls su.d_2.
                val scope = input as Cu.a_2
                val secondaryTypes = Ir.M_2.a
                // The presenter is a factory, so a new one is created per request, while the
                // following five are Kind.Scoped. Koin scoped definitions share one instance per
                // scope instance, so the presenter and the others are created differently.
                val presenterFactory = uu.a_2(su.b_2(scope.a, FlowPresenter::class, null, ProviderDefinitions(9), Kind.Factory, secondaryTypes), 0)
                scope.b.c(presenterFactory)
                val scopedKind = Kind.Scoped
                val stateHolderFactory = uu.c_2(su.b_2(scope.a, FlowStateHolder::class, null, ProviderDefinitions(10), scopedKind, secondaryTypes))
                scope.b.c(stateHolderFactory)
                val coordinatorFactory = uu.c_2(su.b_2(scope.a, StepsCoordinator::class, null, ProviderDefinitions(11), scopedKind, secondaryTypes))
                scope.b.c(coordinatorFactory)
                val navigatorFactory = uu.c_2(su.b_2(scope.a, StepsNavigator::class, null, ProviderDefinitions(12), scopedKind, secondaryTypes))
                scope.b.c(navigatorFactory)
                val validatorFactory = uu.c_2(su.b_2(scope.a, StepsValidator::class, null, ProviderDefinitions(13), scopedKind, secondaryTypes))
                scope.b.c(validatorFactory)
                val settingsFactory = uu.c_2(su.b_2(scope.a, SettingsInteractor::class, null, ProviderDefinitions(14), scopedKind, secondaryTypes))
                scope.b.c(settingsFactory)
                Unit
            }

            // Cases 17 to 28 each return a copy with one field changed; every other field keeps
            // its value from input. Cases 24 and 28 produce the same copy.
            17 -> ((input as WithdrawState).copy(failedOpenRegistrationError = true))
            18 -> ((input as WithdrawState).copy(error = true))
            19 -> ((input as WithdrawState).copy(isInvalidMaxAmount = true))
            20 -> ((input as WithdrawState).copy(isInvalidMinAmount = true))
            21 -> ((input as WithdrawState).copy(notEnoughAmount = true))
            22 -> ((input as WithdrawState).copy(undergoingWithdrawal = true))
            23 -> ((input as WithdrawState).copy(undergoingWithdrawal = false))
            24 -> ((input as WithdrawState).copy(getBankAccountState = WithdrawBankAccountReferenceStateType.DEFAULT))
            25 -> ((input as WithdrawState).copy(getBankAccountState = WithdrawBankAccountReferenceStateType.EDITING))
            26 -> ((input as WithdrawState).copy(kycError = true))
            27 -> ((input as WithdrawState).copy(bankAccountData = null))
            28 -> ((input as WithdrawState).copy(getBankAccountState = WithdrawBankAccountReferenceStateType.DEFAULT))
            else -> ((input as RegistrationState).copy(sentEmail = SystemClock.elapsedRealtime(), resendEmailButtonState = ResendEmailButtonState.CLICKED))
        }
    }
}
