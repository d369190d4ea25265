/*
 * Runs one of many small operations chosen by caseId through a single Function1 entry point: the
 * untyped input is cast to the type that case expects. The case then either returns a derived
 * value (a state copy, matched text, a sharing policy, a converted list) or fills a Koin Module
 * with hand-built definitions and returns Unit. Module cases build each BeanDefinition, wrap it in
 * a Single, Factory or Scoped instance factory and index it in the module, and for singletons they
 * honour the module's createdAtStart flag. Case 15 hands a new FeatureBlocks(16) to declareScope,
 * so case 16 runs later against that scope.
 */
package app.feature.blocks

import analyticsdi.AnalyticsModules
import app.di.createdAtStart
import app.di.declareScope
import android.os.SystemClock
import binding.DefinitionBinding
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
import kotlinx.coroutines.flow.SharingStarted
import lambdas.IndexedDefinitions
import logging.EventLogger
import metrics.MetricsCollector
import metrics.MetricsReporter
import metricsdi.ClientMetricsDefinitions
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.qualifier.TypeQualifier
import org.koin.dsl.ScopeDSL
import providers.ProviderDefinitions
import registry.ScopeDefaults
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
import kotlin.reflect.KClass
import kotlin.text.MatchResult
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Groups small lambdas and DI module definitions; [caseId] selects which one runs.
 */
class FeatureBlocks(val caseId: Int) : Function1<Any?, Any?> {
    /**
     * Dispatch is a plain when on caseId, and the only state is the immutable caseId, so one
     * instance can be invoked any number of times. Every branch except case 10 starts with a cast
     * to a non-null type, so a null input or one of the wrong type fails at that cast before any
     * work is done. Any caseId not listed, including negatives and numbers above 28, falls to the
     * final branch, which expects a RegistrationState.
     */
    override fun invoke(input: Any?): Any? {
        return when (caseId) {
            // context is nullable, so a Section without context passes null into
            // CollectionConverters.convert instead of failing at this line.
            0 -> CollectionConverters.convert((input as Section).context?.games)
            // Case 5 makes the same call with a ten-minute stop timeout, where this one keeps the
            // default of 0.
            1 -> (input as SharingStarted.Companion).WhileSubscribed()
            // Registers seven content helpers in the root scope, each with its own construction
            // lambda, DefinitionLambdas(2, n), with n running from 12 to 18. The first six are
            // indexed and wrapped in KoinDefinition one by one. The converter's factory is handled
            // differently: it is passed to a_2.x together with the module.
            2 -> {
                // Every definition in this branch is Kind.Factory, so Koin builds a new instance
                // per request. Factories never read createdAtStart; only singleton branches do.
                val module = input as Module
                // Passing the root qualifier as BeanDefinition's first argument makes these
                // definitions resolvable from the root scope without opening any scope. The third
                // argument is null throughout, so each type is looked up by class alone, and two
                // definitions of the same class here would map to the same index key.
                val rootQualifier = ScopeDefaults.rootQualifier
                val kind = Kind.Factory
                // Every definition starts with no secondary types. Where a definition must also
                // answer to an interface, the later cases pass its KoinDefinition to
                // DefinitionBinding.bind along with that interface class.
                val secondaryTypes = emptyList<KClass<*>>()
                val mapperFactory = FactoryInstanceFactory(BeanDefinition(rootQualifier, ContentMapper::class, null, DefinitionLambdas(2, 12), kind, secondaryTypes))
                // indexPrimaryType stores the factory in the module's mappings under a key made
                // from the primary class, the qualifier and the scope qualifier. Without this step
                // nothing would find the factory when ContentMapper is resolved.
                module.indexPrimaryType(mapperFactory)
                KoinDefinition(module, mapperFactory)
                val formatterFactory = FactoryInstanceFactory(BeanDefinition(rootQualifier, ContentFormatter::class, null, DefinitionLambdas(2, 13), kind, secondaryTypes))
                module.indexPrimaryType(formatterFactory)
                KoinDefinition(module, formatterFactory)
                val validatorFactory = FactoryInstanceFactory(BeanDefinition(rootQualifier, ContentValidator::class, null, DefinitionLambdas(2, 14), kind, secondaryTypes))
                module.indexPrimaryType(validatorFactory)
                KoinDefinition(module, validatorFactory)
                val parserFactory = FactoryInstanceFactory(BeanDefinition(rootQualifier, ContentParser::class, null, DefinitionLambdas(2, 15), kind, secondaryTypes))
                module.indexPrimaryType(parserFactory)
                KoinDefinition(module, parserFactory)
                val filterFactory = FactoryInstanceFactory(BeanDefinition(rootQualifier, ContentFilter::class, null, DefinitionLambdas(2, 16), kind, secondaryTypes))
                module.indexPrimaryType(filterFactory)
                KoinDefinition(module, filterFactory)
                val sorterFactory = FactoryInstanceFactory(BeanDefinition(rootQualifier, ContentSorter::class, null, DefinitionLambdas(2, 17), kind, secondaryTypes))
                module.indexPrimaryType(sorterFactory)
                KoinDefinition(module, sorterFactory)
                val converterFactory = FactoryInstanceFactory(BeanDefinition(rootQualifier, ContentConverter::class, null, DefinitionLambdas(2, 18), kind, secondaryTypes))
                // The converter's factory is not passed to indexPrimaryType in this branch;
                // instead it and the module are each handed twice to a_2.x, along with a text
                // label.
                org.bouncycastle.crypto.engines.a_2.x(module, converterFactory, module, converterFactory, "<this>")
                Unit
            }

            // Registers the client-metrics container, reporter and collector as singletons, built
            // by ClientMetricsDefinitions with indices 26, 27 and 28. Koin keeps one instance of
            // each, created on first request, or at start when createdAtStart is set.
            3 -> {
                val module = input as Module
                val rootQualifier = ScopeDefaults.rootQualifier
                val kind = Kind.Singleton
                val secondaryTypes = emptyList<KClass<*>>()
                // Singletons use SingleInstanceFactory, factories FactoryInstanceFactory, and scoped definitions
                // ScopedInstanceFactory. Changing a definition's kind means changing its
                // wrapper to match.
                val containerFactory = SingleInstanceFactory(BeanDefinition(rootQualifier, ClientMetricsContainer::class, null, ClientMetricsDefinitions(26), kind, secondaryTypes))
                // The container is indexed before the flag is read. The flag never affects
                // indexing; it only decides whether eager creation is requested.
                module.indexPrimaryType(containerFactory)
                // The flag is read once and reused for every singleton in this branch.
                // prepareForCreationAtStart runs only when it is set.
                val createdAtStart = module.createdAtStart
                if (createdAtStart) {
                    module.prepareForCreationAtStart(containerFactory)
                }
                val reporterFactory = SingleInstanceFactory(BeanDefinition(rootQualifier, MetricsReporter::class, null, ClientMetricsDefinitions(27), kind, secondaryTypes))
                module.indexPrimaryType(reporterFactory)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(reporterFactory)
                }
                val collectorFactory = SingleInstanceFactory(BeanDefinition(rootQualifier, MetricsCollector::class, null, ClientMetricsDefinitions(28), kind, secondaryTypes))
                module.indexPrimaryType(collectorFactory)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(collectorFactory)
                }
                // Module-building cases return Unit, so the caller gets no handle on the
                // definitions; their only effect is on the module that was passed in.
                Unit
            }

            // The result of content() is returned as it is, typed Any?.
            4 -> ((input as GameUiState).content())
            // Ten minutes converts to 600,000 ms (10 × 60 × 1,000), which becomes the
            // stopTimeoutMillis of WhileSubscribed. The upstream keeps running for that long after
            // the last subscriber leaves, so a subscriber that returns within ten minutes reuses
            // it.
            5 -> (input as SharingStarted.Companion).WhileSubscribed(10.toDuration(DurationUnit.MINUTES).inWholeMilliseconds)
            // Cases 6 and 8 set the same flag to true and to false. Case 7 clears only the taken photo's path.
            6 -> (input as IdentityVerificationState).copy(isUploading = true)
            // copy keeps isUploading and every other field as they were.
            7 -> (input as IdentityVerificationState).copy(photoPath = null)
            8 -> (input as IdentityVerificationState).copy(isUploading = false)
            // value is the whole matched text; any capture groups are ignored.
            9 -> (input as MatchResult).value
            // This case ignores its input, so it is the only one that accepts null or a value of
            // any type.
            10 -> Unit
            // Builds the analytics graph: thirteen singletons, all in the root scope.
            // AnalyticsModules.coreModule is included first, so whatever it declares is loaded
            // together with this module.
            11 -> {
                val module = input as Module
                // includes only records coreModule as a child module. Its definitions are loaded
                // when this module is loaded, not at this call.
                module.includes(AnalyticsModules.coreModule)
                val rootQualifier = ScopeDefaults.rootQualifier
                val kind = Kind.Singleton
                val secondaryTypes = emptyList<KClass<*>>()
                // TrackingManager comes from DefinitionLambdas(2, 19). Most later definitions use
                // ProviderDefinitions(1) through (8); DefinitionLambdas 20 to 22 serve the config
                // provider, logger and scheduler, and ProviderDefinitions(0) serves the sender.
                val trackingFactory = SingleInstanceFactory(BeanDefinition(rootQualifier, TrackingManager::class, null, DefinitionLambdas(2, 19), kind, secondaryTypes))
                module.indexPrimaryType(trackingFactory)
                // The flag is read after the first index. When it is off, none of the thirteen
                // singletons is queued for eager creation, and each is built on its first request.
                val createdAtStart = module.createdAtStart
                if (createdAtStart) {
                    module.prepareForCreationAtStart(trackingFactory)
                }
                // For these singletons the order is indexPrimaryType, then the optional
                // prepareForCreationAtStart, then KoinDefinition. The other singletons here stop after
                // prepareForCreationAtStart.
                KoinDefinition(module, trackingFactory)
                val dispatcherFactory = SingleInstanceFactory(BeanDefinition(rootQualifier, EventDispatcher::class, null, ProviderDefinitions(1), kind, secondaryTypes))
                module.indexPrimaryType(dispatcherFactory)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(dispatcherFactory)
                }
                val queueFactory = SingleInstanceFactory(BeanDefinition(rootQualifier, EventQueue::class, null, ProviderDefinitions(2), kind, secondaryTypes))
                module.indexPrimaryType(queueFactory)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(queueFactory)
                }
                val builderFactory = SingleInstanceFactory(BeanDefinition(rootQualifier, EventBuilder::class, null, ProviderDefinitions(3), kind, secondaryTypes))
                module.indexPrimaryType(builderFactory)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(builderFactory)
                }
                val sessionFactory = SingleInstanceFactory(BeanDefinition(rootQualifier, SessionTracker::class, null, ProviderDefinitions(4), kind, secondaryTypes))
                module.indexPrimaryType(sessionFactory)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(sessionFactory)
                }
                val identityFactory = SingleInstanceFactory(BeanDefinition(rootQualifier, IdentityProvider::class, null, ProviderDefinitions(5), kind, secondaryTypes))
                module.indexPrimaryType(identityFactory)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(identityFactory)
                }
                // InstallationIdPreferencesManager and AnalyticsPreferenceManager are registered
                // by their concrete classes only, with no binding to another type.
                val installationIdFactory = SingleInstanceFactory(BeanDefinition(rootQualifier, InstallationIdPreferencesManager::class, null, ProviderDefinitions(6), kind, secondaryTypes))
                module.indexPrimaryType(installationIdFactory)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(installationIdFactory)
                }
                val preferenceFactory = SingleInstanceFactory(BeanDefinition(rootQualifier, AnalyticsPreferenceManager::class, null, ProviderDefinitions(7), kind, secondaryTypes))
                module.indexPrimaryType(preferenceFactory)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(preferenceFactory)
                }
                val configFactory = SingleInstanceFactory(BeanDefinition(rootQualifier, AnalyticsConfigProvider::class, null, DefinitionLambdas(2, 20), kind, secondaryTypes))
                module.indexPrimaryType(configFactory)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(configFactory)
                }
                // The config provider is indexed under AnalyticsConfigProvider. Its KoinDefinition
                // is then passed with SettingsSource::class to DefinitionBinding.bind, the only
                // extra-type binding in this case.
                DefinitionBinding.bind(KoinDefinition(module, configFactory), SettingsSource::class)
                val settingsStoreFactory = SingleInstanceFactory(BeanDefinition(rootQualifier, SettingsStore::class, null, ProviderDefinitions(8), kind, secondaryTypes))
                module.indexPrimaryType(settingsStoreFactory)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(settingsStoreFactory)
                }
                val loggerFactory = SingleInstanceFactory(BeanDefinition(rootQualifier, EventLogger::class, null, DefinitionLambdas(2, 21), kind, secondaryTypes))
                module.indexPrimaryType(loggerFactory)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(loggerFactory)
                }
                KoinDefinition(module, loggerFactory)
                val schedulerFactory = SingleInstanceFactory(BeanDefinition(rootQualifier, ReportScheduler::class, null, DefinitionLambdas(2, 22), kind, secondaryTypes))
                module.indexPrimaryType(schedulerFactory)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(schedulerFactory)
                }
                KoinDefinition(module, schedulerFactory)
                // The sender uses ProviderDefinitions(0) even though it is registered last, so the
                // index numbers here do not follow registration order.
                val senderFactory = SingleInstanceFactory(BeanDefinition(rootQualifier, ReportSender::class, null, ProviderDefinitions(0), kind, secondaryTypes))
                module.indexPrimaryType(senderFactory)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(senderFactory)
                }
                Unit
            }

            12 -> (input as ValueHolder).value
            // Registers the startup pieces. StartupInteractor and StartupMapper are factories,
            // giving a new instance per request, while the repository, synchronizer and cache are
            // singletons. The lambda indices are 23 for the interactor, 25 to 27 for the
            // singletons, and 24 for the mapper, which is registered last.
            13 -> {
                val module = input as Module
                val rootQualifier = ScopeDefaults.rootQualifier
                val factoryKind = Kind.Factory
                val secondaryTypes = emptyList<KClass<*>>()
                val interactorFactory = FactoryInstanceFactory(BeanDefinition(rootQualifier, StartupInteractor::class, null, DefinitionLambdas(2, 23), factoryKind, secondaryTypes))
                module.indexPrimaryType(interactorFactory)
                KoinDefinition(module, interactorFactory)
                val singletonKind = Kind.Singleton
                val repositoryFactory = SingleInstanceFactory(BeanDefinition(rootQualifier, StartupRepositoryImpl::class, null, DefinitionLambdas(2, 25), singletonKind, secondaryTypes))
                module.indexPrimaryType(repositoryFactory)
                // The flag is read only after the first singleton is indexed; the two factories in
                // this case never consult it.
                val createdAtStart = module.createdAtStart
                if (createdAtStart) {
                    module.prepareForCreationAtStart(repositoryFactory)
                }
                // The repository is indexed by its implementation class, StartupRepositoryImpl.
                // The binding passes StartupRepository::class so that consumers can ask for the
                // interface instead.
                DefinitionBinding.bind(KoinDefinition(module, repositoryFactory), StartupRepository::class)
                val synchronizerFactory = SingleInstanceFactory(BeanDefinition(rootQualifier, StartupSynchronizer::class, null, DefinitionLambdas(2, 26), singletonKind, secondaryTypes))
                module.indexPrimaryType(synchronizerFactory)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(synchronizerFactory)
                }
                KoinDefinition(module, synchronizerFactory)
                val cacheFactory = SingleInstanceFactory(BeanDefinition(rootQualifier, StartupCache::class, null, DefinitionLambdas(2, 27), singletonKind, secondaryTypes))
                module.indexPrimaryType(cacheFactory)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(cacheFactory)
                }
                KoinDefinition(module, cacheFactory)
                val mapperFactory = FactoryInstanceFactory(BeanDefinition(rootQualifier, StartupMapper::class, null, DefinitionLambdas(2, 24), factoryKind, secondaryTypes))
                org.bouncycastle.crypto.engines.a_2.x(module, mapperFactory, module, mapperFactory, "<this>")
                Unit
            }

            // Registers three transaction singletons. The repository and the source are each
            // indexed by implementation class and passed to DefinitionBinding.bind with their
            // interface, TransaksRepository and TransactionSource. The mapper has no such binding.
            14 -> {
                val module = input as Module
                val rootQualifier = ScopeDefaults.rootQualifier
                val kind = Kind.Singleton
                val secondaryTypes = emptyList<KClass<*>>()
                val repositoryFactory = SingleInstanceFactory(BeanDefinition(rootQualifier, TransaksRepositoryImpl::class, null, DefinitionLambdas(2, 28), kind, secondaryTypes))
                module.indexPrimaryType(repositoryFactory)
                val createdAtStart = module.createdAtStart
                if (createdAtStart) {
                    module.prepareForCreationAtStart(repositoryFactory)
                }
                DefinitionBinding.bind(KoinDefinition(module, repositoryFactory), TransaksRepository::class)
                val sourceFactory = SingleInstanceFactory(BeanDefinition(rootQualifier, TransactionSourceImpl::class, null, DefinitionLambdas(2, 29), kind, secondaryTypes))
                module.indexPrimaryType(sourceFactory)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(sourceFactory)
                }
                DefinitionBinding.bind(KoinDefinition(module, sourceFactory), TransactionSource::class)
                // The mapper is the first definition here built from IndexedDefinitions, at (2,
                // 0); case 15 continues with (2, 1) and (2, 2).
                val mapperFactory = SingleInstanceFactory(BeanDefinition(rootQualifier, TransactionsMapper::class, null, IndexedDefinitions(2, 0), kind, secondaryTypes))
                module.indexPrimaryType(mapperFactory)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(mapperFactory)
                }
                KoinDefinition(module, mapperFactory)
                Unit
            }

            // Declares the FlowScreen scope first, then registers FlowInteractor and FlowMapper as
            // factories in the root scope, so both stay resolvable without opening a FlowScreen
            // scope.
            15 -> {
                val module = input as Module
                // This scope block is registered for FlowScreen with FeatureBlocks(16). Case 16
                // therefore receives a ScopeDSL rather than the Module, and its definitions
                // exist only inside that scope.
                module.declareScope(TypeQualifier(FlowScreen::class), FeatureBlocks(16))
                val rootQualifier = ScopeDefaults.rootQualifier
                val kind = Kind.Factory
                val secondaryTypes = emptyList<KClass<*>>()
                val interactorFactory = FactoryInstanceFactory(BeanDefinition(rootQualifier, FlowInteractor::class, null, IndexedDefinitions(2, 1), kind, secondaryTypes))
                module.indexPrimaryType(interactorFactory)
                KoinDefinition(module, interactorFactory)
                val mapperFactory = FactoryInstanceFactory(BeanDefinition(rootQualifier, FlowMapper::class, null, IndexedDefinitions(2, 2), kind, secondaryTypes))
                org.bouncycastle.crypto.engines.a_2.x(module, mapperFactory, module, mapperFactory, "<this>")
                Unit
            }

            16 -> {
                // All definitions go through scope.module and use scope.scopeQualifier, not the
                // root qualifier used elsewhere. None of them reads createdAtStart or makes a KoinDefinition.
                val scope = input as ScopeDSL
                val secondaryTypes = emptyList<KClass<*>>()
                // FlowPresenter is the only Kind.Factory in this scope, so each request gets a new
                // presenter. The five Scoped definitions below instead give one instance per open
                // FlowScreen scope, shared by everything resolved from it and released when that
                // scope closes.
                val presenterFactory = FactoryInstanceFactory(BeanDefinition(scope.scopeQualifier, FlowPresenter::class, null, ProviderDefinitions(9), Kind.Factory, secondaryTypes))
                scope.module.indexPrimaryType(presenterFactory)
                val scopedKind = Kind.Scoped
                // FlowStateHolder, StepsCoordinator, StepsNavigator, StepsValidator and
                // SettingsInteractor take ProviderDefinitions 10 through 14, in registration
                // order.
                val stateHolderFactory = ScopedInstanceFactory(BeanDefinition(scope.scopeQualifier, FlowStateHolder::class, null, ProviderDefinitions(10), scopedKind, secondaryTypes))
                scope.module.indexPrimaryType(stateHolderFactory)
                val coordinatorFactory = ScopedInstanceFactory(BeanDefinition(scope.scopeQualifier, StepsCoordinator::class, null, ProviderDefinitions(11), scopedKind, secondaryTypes))
                scope.module.indexPrimaryType(coordinatorFactory)
                val navigatorFactory = ScopedInstanceFactory(BeanDefinition(scope.scopeQualifier, StepsNavigator::class, null, ProviderDefinitions(12), scopedKind, secondaryTypes))
                scope.module.indexPrimaryType(navigatorFactory)
                val validatorFactory = ScopedInstanceFactory(BeanDefinition(scope.scopeQualifier, StepsValidator::class, null, ProviderDefinitions(13), scopedKind, secondaryTypes))
                scope.module.indexPrimaryType(validatorFactory)
                val settingsFactory = ScopedInstanceFactory(BeanDefinition(scope.scopeQualifier, SettingsInteractor::class, null, ProviderDefinitions(14), scopedKind, secondaryTypes))
                scope.module.indexPrimaryType(settingsFactory)
                Unit
            }

            // Cases 17 to 28 each return a copy of WithdrawState with one field changed and all
            // others kept. Cases 17 to 22 and 26 set a flag to true, while 23 sets
            // undergoingWithdrawal back to false, so 22 and 23 toggle the same field.
            17 -> ((input as WithdrawState).copy(failedOpenRegistrationError = true))
            18 -> ((input as WithdrawState).copy(error = true))
            19 -> ((input as WithdrawState).copy(isInvalidMaxAmount = true))
            20 -> ((input as WithdrawState).copy(isInvalidMinAmount = true))
            21 -> ((input as WithdrawState).copy(notEnoughAmount = true))
            22 -> ((input as WithdrawState).copy(undergoingWithdrawal = true))
            23 -> ((input as WithdrawState).copy(undergoingWithdrawal = false))
            // Cases 24 and 28 produce identical copies, both putting getBankAccountState back to
            // DEFAULT; case 25 sets it to EDITING.
            24 -> ((input as WithdrawState).copy(getBankAccountState = WithdrawBankAccountReferenceStateType.DEFAULT))
            25 -> ((input as WithdrawState).copy(getBankAccountState = WithdrawBankAccountReferenceStateType.EDITING))
            26 -> ((input as WithdrawState).copy(kycError = true))
            // Clears the stored bank account data, while getBankAccountState keeps whatever value
            // it had.
            27 -> ((input as WithdrawState).copy(bankAccountData = null))
            // The branch after this one takes every other caseId and expects a RegistrationState.
            // It sets sentEmail to SystemClock.elapsedRealtime(), which counts milliseconds since
            // boot including deep sleep rather than wall-clock time, so any comparison against
            // sentEmail must use the same clock. It also sets resendEmailButtonState to CLICKED.
            28 -> ((input as WithdrawState).copy(getBankAccountState = WithdrawBankAccountReferenceStateType.DEFAULT))
            else -> ((input as RegistrationState).copy(sentEmail = SystemClock.elapsedRealtime(), resendEmailButtonState = ResendEmailButtonState.CLICKED))
        }
    }
}
