/*
 * Runs one of many small behaviours through a single one-argument function, chosen by an integer
 * fixed when the object is built. The behaviours include text and state transforms, a type check,
 * no-op callbacks, and Koin module and scope declarations. Each Koin module case takes a Module
 * and registers definitions in it. Cases 17, 20 and 22 also open a scope and pass it a new
 * instance of this class with index 18, 21 or 23, and that instance then receives a ScopeDSL
 * instead of a Module. The only state is the immutable caseIndex, so an instance performs the same
 * behaviour on every call.
 */
package app.ui.lambdas

import android.view.View
import android.widget.TextView
import apiclient.ApiClient
import app.feature.blocks.BlocksFeatureApiImpl
import app.feature.blocks.BlocksFeatureStore
import basemodules.BaseModules
import binding.DefinitionBinder
import com.norrivia.multiplatform.data.core.analytics.generated.Context
import com.norrivia.notifications.pref.NotificationPreferenceManager
import com.norrivia.notifications.pref.NotificationPreferenceMigrationManager
import com.norrivia.tooltip.TooltipPreferenceManager
import com.norrivia.tooltip.TooltipRepository
import com.norrivia.tooltip.TooltipUiMapper
import com.norrivia.user.data.model.BalanceAccount
import com.norrivia.user.data.model.BalanceAccountType
import com.norrivia.user.feature.obnetia.model.ObnetiaMapState
import com.norrivia.user.feature.money.transactions.list.model.TransactionsListState
import com.norrivia.version.feature.model.VersionDialogState
import com.norrivia.version.feature.model.VersionUiStateType
import com.norrivia.version.navigation.VersionNavigator
import commonmodules.CommonModules
import config.ConfigRepository
import config.ConfigRepositoryImpl
import crash.BreadcrumbRecorder
import crash.CrashReporter
import crash.SessionCrashHandler
import definitionlambdas.ModuleDefinitionLambda
import definitionlambdas.ScopeLambda
import di.DefinitionLambda
import errors.ErrorReporter
import eventlogging.EventLogger
import featureflags.FeatureFlagCache
import featureflags.FeatureFlagClient
import featureflags.FeatureFlagListener
import featureflags.FeatureFlagLogger
import featureflags.FeatureFlagOverrides
import featureflags.FeatureFlagRefresher
import featureflags.FeatureFlagsProvider
import featureflags.FeatureFlagsSource
import featureflagstore.FeatureFlagStore
import imagerepository.ImageRepository
import images.ImageLoader
import images.ImageLoaderImpl
import instances.FactoryDefinition
import instances.ScopedFactoryDefinition
import instances.SingletonDefinition
import kinds.DefinitionKind
import locale.LocaleManagerImpl
import localeapi.LocaleManager
import modulelambdas.ModuleLambda
import navigation.NavigationHandler
import navigation.SessionRouter
import notificationanalytics.NotificationEventMapper
import notificationanalytics.NotificationEventTracker
import notificationchannels.NotificationChannelProvider
import notificationcore.PushNotificationManager
import notificationcore.PushTokenManager
import notificationhandling.NotificationCenter
import notificationhandling.NotificationChannels
import notificationhandling.NotificationHandler
import notificationhandling.NotificationRepository
import notificationinbox.NotificationInboxRepository
import notificationsettings.NotificationSettingsRepository
import notificationtopics.NotificationTopicRepository
import org.bouncycastle.crypto.engines.a_2
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.module.Module
import org.koin.core.qualifier.TypeQualifier
import org.koin.dsl.ScopeDSL
import playerprofile.PlayerProfileSourceImpl
import registry.Qualifiers
import scopehelpers.ModuleRegistry
import session.SessionManagerImpl
import sessionstore.SessionStoreImpl
import startup.AppStartup
import startup.Bootstrapper
import surveycampaign.SurveyCampaignNotificationMapper
import surveyresult.SurveyResultNotificationMapper
import theme.ThemeManager
import themescope.ThemeResolver
import themescope.ThemeStore
import tracking.TrackingManager
import tracking.TrackingManagerImpl
import userpreferences.UserPreferencesStoreImpl
import userpreferencesapi.UserPreferencesStore
import versioncheck.VersionCheckInteractorImpl
import versioncheckapi.VersionCheckInteractor
import versionconfig.VersionConfigProvider
import versiondata.VersionRepository
import versiondomain.VersionAnalytics
import versiondomain.VersionMapper
import versiondomain.VersionStore
import versiondomain.VersionStoreImpl
import versionmanager.VersionUpdateManager
import versionmapping.VersionMapperImpl
import versionui.AppVersionProvider
import versionui.VersionDialogPresenter
import versionupdate.VersionUpdateService

class LambdaDispatcher(@JvmField val caseIndex: Int) : (Any?) -> Any? {

    /**
     * Each case casts input to the type it expects, so an argument of the wrong type throws
     * ClassCastException, and a null argument throws in every case that casts to a non-null type.
     * For example, case 0 turns "<p>Hi <strong>all</strong></p>" into "• Hi **all**". The pattern
     * <.?p> matches both <p> and </p>, and each <strong> or </strong> becomes "**".
     */
    override fun invoke(input: Any?): Any? {
        // The when switches on caseIndex alone. The input is first looked at when the chosen
        // branch casts it, so pairing an index with the wrong kind of argument does not fail when
        // the dispatcher is built. It fails on the first invoke with a ClassCastException.
        return when (caseIndex) {
            // Turns an HTML paragraph into a markdown bullet point.
            0 -> "• " + (input as String).replace("""<.?p>""".toRegex(), "").replace("""<.?strong>""".toRegex(), "**")
            // The copy keeps every other Context property and replaces only identities. The inner
            // copy passes sessionId and deviceId as its first two positional arguments and null
            // for the next four. Any identity property after the sixth position keeps its current
            // value. For example, an identities value with a session id, a device id and four
            // filled fields comes back with the same two ids and those four fields set to null.
            1 -> (input as Context).run { copy(identities = identities.copy(identities.sessionId, identities.deviceId, null, null, null, null)) }
            // No-op callbacks, here and in cases 6, 7, 8, 12 and 19, ignore input without casting it.
            // They accept any argument, null included, and always return Unit.
            2 -> Unit
            3 -> {
                // Registers the notification singletons in the root module. Every definition
                // follows the same three steps: declare it, prepare eager creation if the module
                // asks for it, then wrap it in KoinDefinition. A type that is never declared cannot
                // be resolved from the module.
                val module = input as Module
                // Every bean in this case uses Qualifiers.rootModule as its scope qualifier and
                // null as its named qualifier. Two definitions of the same class here would
                // therefore share one index key in the module.
                val qualifier = Qualifiers.rootModule
                val kind = Kind.Singleton
                val secondaryTypes = DefinitionKind.EMPTY
                // The fourth BeanDefinition argument is the object Koin calls to build the
                // instance. For a singleton, Koin calls it only once, on the first request or at
                // start when eager creation is prepared. The numbers passed to the lambda
                // constructors are carried through as they stand.
                val pushNotificationFactory = SingletonDefinition(BeanDefinition(qualifier, PushNotificationManager::class, null, ModuleDefinitionLambda(2, 27), kind, secondaryTypes), 0)
                module.indexPrimaryType(pushNotificationFactory)
                // Singletons are also prepared for eager creation when the module asks for it.
                val createdAtStart = module.createdAtStart
                if (createdAtStart) {
                    module.prepareForCreationAtStart(pushNotificationFactory)
                }
                // Building a KoinDefinition only pairs the module with the factory, and the result
                // is thrown away. Unlike the definitions passed to DefinitionBinder.bind in cases
                // 9, 15 and 17, this one is not given an extra interface type.
                KoinDefinition(module, pushNotificationFactory)
                val channelProviderFactory = SingletonDefinition(BeanDefinition(qualifier, NotificationChannelProvider::class, null, ModuleDefinitionLambda(2, 28), kind, secondaryTypes), 0)
                module.indexPrimaryType(channelProviderFactory)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(channelProviderFactory)
                }
                KoinDefinition(module, channelProviderFactory)
                val preferenceManagerFactory = SingletonDefinition(BeanDefinition(qualifier, NotificationPreferenceManager::class, null, ModuleDefinitionLambda(2, 29), kind, secondaryTypes), 0)
                module.indexPrimaryType(preferenceManagerFactory)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(preferenceManagerFactory)
                }
                KoinDefinition(module, preferenceManagerFactory)
                // Only the class of the creating lambda changes here, from ModuleDefinitionLambda
                // to DefinitionLambda. The three registration steps stay the same as for the
                // definitions above.
                val migrationManagerFactory = SingletonDefinition(BeanDefinition(qualifier, NotificationPreferenceMigrationManager::class, null, DefinitionLambda(2, 0), kind, secondaryTypes), 0)
                module.indexPrimaryType(migrationManagerFactory)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(migrationManagerFactory)
                }
                KoinDefinition(module, migrationManagerFactory)
                val topicRepositoryFactory = SingletonDefinition(BeanDefinition(qualifier, NotificationTopicRepository::class, null, DefinitionLambda(2, 1), kind, secondaryTypes), 0)
                module.indexPrimaryType(topicRepositoryFactory)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(topicRepositoryFactory)
                }
                KoinDefinition(module, topicRepositoryFactory)
                val settingsRepositoryFactory = SingletonDefinition(BeanDefinition(qualifier, NotificationSettingsRepository::class, null, DefinitionLambda(2, 2), kind, secondaryTypes), 0)
                module.indexPrimaryType(settingsRepositoryFactory)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(settingsRepositoryFactory)
                }
                KoinDefinition(module, settingsRepositoryFactory)
                val channelsFactory = SingletonDefinition(BeanDefinition(qualifier, NotificationChannels::class, null, DefinitionLambda(2, 3), kind, secondaryTypes), 0)
                module.indexPrimaryType(channelsFactory)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(channelsFactory)
                }
                KoinDefinition(module, channelsFactory)
                val centerFactory = SingletonDefinition(BeanDefinition(qualifier, NotificationCenter::class, null, DefinitionLambda(2, 4), kind, secondaryTypes), 0)
                module.indexPrimaryType(centerFactory)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(centerFactory)
                }
                KoinDefinition(module, centerFactory)
                val repositoryFactory = SingletonDefinition(BeanDefinition(qualifier, NotificationRepository::class, null, DefinitionLambda(2, 5), kind, secondaryTypes), 0)
                module.indexPrimaryType(repositoryFactory)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(repositoryFactory)
                }
                KoinDefinition(module, repositoryFactory)
                val handlerFactory = SingletonDefinition(BeanDefinition(qualifier, NotificationHandler::class, null, ModuleDefinitionLambda(2, 22), kind, secondaryTypes), 0)
                module.indexPrimaryType(handlerFactory)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(handlerFactory)
                }
                KoinDefinition(module, handlerFactory)
                val eventTrackerFactory = SingletonDefinition(BeanDefinition(qualifier, NotificationEventTracker::class, null, ModuleDefinitionLambda(2, 23), kind, secondaryTypes), 0)
                module.indexPrimaryType(eventTrackerFactory)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(eventTrackerFactory)
                }
                KoinDefinition(module, eventTrackerFactory)
                val eventMapperFactory = SingletonDefinition(BeanDefinition(qualifier, NotificationEventMapper::class, null, ModuleDefinitionLambda(2, 24), kind, secondaryTypes), 0)
                module.indexPrimaryType(eventMapperFactory)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(eventMapperFactory)
                }
                KoinDefinition(module, eventMapperFactory)
                val tokenManagerFactory = SingletonDefinition(BeanDefinition(qualifier, PushTokenManager::class, null, ModuleDefinitionLambda(2, 25), kind, secondaryTypes), 0)
                module.indexPrimaryType(tokenManagerFactory)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(tokenManagerFactory)
                }
                KoinDefinition(module, tokenManagerFactory)
                val inboxRepositoryFactory = SingletonDefinition(BeanDefinition(qualifier, NotificationInboxRepository::class, null, ModuleDefinitionLambda(2, 26), kind, secondaryTypes), 0)
                module.indexPrimaryType(inboxRepositoryFactory)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(inboxRepositoryFactory)
                }
                KoinDefinition(module, inboxRepositoryFactory)
                // The module cases return Unit rather than the module or a definition, so a caller
                // learns nothing from the return value. All of their work is the set of side
                // effects on the module.
                Unit
            }
            // Passes true positionally as the first constructor property of ObnetiaMapState and
            // keeps the rest unchanged.
            4 -> (input as ObnetiaMapState).copy(true)
            // Returns null when the view is not a TextView. A null input still throws, because the
            // first cast is to a non-null View.
            5 -> (input as View) as? TextView
            6 -> Unit
            7 -> Unit
            8 -> Unit
            // Declares three singletons and then two factories in the root-qualified module. Only
            // the singletons take part in eager creation. The factories skip the createdAtStart
            // check entirely, so Koin builds a new instance of them on every request.
            9 -> {
                val module = input as Module
                val qualifier = Qualifiers.rootModule
                val kind = Kind.Singleton
                val secondaryTypes = DefinitionKind.EMPTY
                val sessionManagerFactory = SingletonDefinition(BeanDefinition(qualifier, SessionManagerImpl::class, null, DefinitionLambda(2, 8), kind, secondaryTypes), 0)
                module.indexPrimaryType(sessionManagerFactory)
                val createdAtStart = module.createdAtStart
                if (createdAtStart) {
                    module.prepareForCreationAtStart(sessionManagerFactory)
                }
                KoinDefinition(module, sessionManagerFactory)
                val sessionStoreFactory = SingletonDefinition(BeanDefinition(qualifier, SessionStoreImpl::class, null, DefinitionLambda(2, 9), kind, secondaryTypes), 0)
                module.indexPrimaryType(sessionStoreFactory)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(sessionStoreFactory)
                }
                KoinDefinition(module, sessionStoreFactory)
                val preferencesStoreFactory = SingletonDefinition(BeanDefinition(qualifier, UserPreferencesStoreImpl::class, null, DefinitionLambda(2, 10), kind, secondaryTypes), 0)
                module.indexPrimaryType(preferencesStoreFactory)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(preferencesStoreFactory)
                }
                // Only the preferences store is passed to DefinitionBinder.bind, together with
                // UserPreferencesStore::class. The session manager and the session store get no
                // bind call and are registered only under their own classes.
                DefinitionBinder.bind(KoinDefinition(module, preferencesStoreFactory), UserPreferencesStore::class)
                // Factories reuse the same qualifier and secondary types as the singletons above,
                // with only the kind changed. No prepareForCreationAtStart call is made for them.
                val factoryKind = Kind.Factory
                val campaignMapperFactory = FactoryDefinition(BeanDefinition(qualifier, SurveyCampaignNotificationMapper::class, null, DefinitionLambda(2, 6), factoryKind, secondaryTypes), 0)
                module.indexPrimaryType(campaignMapperFactory)
                KoinDefinition(module, campaignMapperFactory)
                val resultMapperFactory = FactoryDefinition(BeanDefinition(qualifier, SurveyResultNotificationMapper::class, null, DefinitionLambda(2, 7), factoryKind, secondaryTypes), 0)
                // Unlike the definitions before it, the last definition gets no direct
                // indexPrimaryType call or KoinDefinition here. It is handed, with the module, to
                // a_2.x. The same pattern closes cases 10, 11, 20 and 22.
                a_2.x(module, resultMapperFactory, module, resultMapperFactory, "<this>")
                Unit
            }
            // Follows the same order of steps as case 9: two singletons with eager-creation
            // checks, then a single factory. TooltipUiMapper, as a factory, never takes part in
            // eager creation.
            10 -> {
                val module = input as Module
                val qualifier = Qualifiers.rootModule
                val kind = Kind.Singleton
                val secondaryTypes = DefinitionKind.EMPTY
                val tooltipRepositoryFactory = SingletonDefinition(BeanDefinition(qualifier, TooltipRepository::class, null, DefinitionLambda(2, 12), kind, secondaryTypes), 0)
                module.indexPrimaryType(tooltipRepositoryFactory)
                val createdAtStart = module.createdAtStart
                if (createdAtStart) {
                    module.prepareForCreationAtStart(tooltipRepositoryFactory)
                }
                KoinDefinition(module, tooltipRepositoryFactory)
                val preferenceManagerFactory = SingletonDefinition(BeanDefinition(qualifier, TooltipPreferenceManager::class, null, DefinitionLambda(2, 13), kind, secondaryTypes), 0)
                module.indexPrimaryType(preferenceManagerFactory)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(preferenceManagerFactory)
                }
                KoinDefinition(module, preferenceManagerFactory)
                val factoryKind = Kind.Factory
                val uiMapperFactory = FactoryDefinition(BeanDefinition(qualifier, TooltipUiMapper::class, null, DefinitionLambda(2, 11), factoryKind, secondaryTypes), 0)
                a_2.x(module, uiMapperFactory, module, uiMapperFactory, "<this>")
                Unit
            }
            // The includes calls come before any definition, so BaseModules.module and
            // CommonModules.module are attached to this module and load together with it. Both
            // definitions in this case are factories and never read createdAtStart.
            11 -> {
                val module = input as Module
                module.includes(BaseModules.module)
                module.includes(CommonModules.module)
                val qualifier = Qualifiers.rootModule
                val kind = Kind.Factory
                val secondaryTypes = DefinitionKind.EMPTY
                val apiClientFactory = FactoryDefinition(BeanDefinition(qualifier, ApiClient::class, null, DefinitionLambda(2, 14), kind, secondaryTypes), 0)
                module.indexPrimaryType(apiClientFactory)
                KoinDefinition(module, apiClientFactory)
                val eventLoggerFactory = FactoryDefinition(BeanDefinition(qualifier, EventLogger::class, null, DefinitionLambda(2, 15), kind, secondaryTypes), 0)
                a_2.x(module, eventLoggerFactory, module, eventLoggerFactory, "<this>")
                Unit
            }
            12 -> Unit
            // Sets the first constructor property of TransactionsListState to true by position and
            // keeps all others. Case 14 sets that same property to false.
            13 -> (input as TransactionsListState).copy(true)
            14 -> (input as TransactionsListState).copy(false)
            // Declares six singletons. Four of them (ConfigRepository, TrackingManager,
            // ImageLoader and LocaleManager) are passed to DefinitionBinder.bind with an interface
            // class next to their implementation class. ErrorReporter and ThemeManager get no bind
            // call.
            15 -> {
                val module = input as Module
                val qualifier = Qualifiers.rootModule
                val kind = Kind.Singleton
                val secondaryTypes = DefinitionKind.EMPTY
                val configRepositoryFactory = SingletonDefinition(BeanDefinition(qualifier, ConfigRepositoryImpl::class, null, DefinitionLambda(2, 16), kind, secondaryTypes), 0)
                module.indexPrimaryType(configRepositoryFactory)
                val createdAtStart = module.createdAtStart
                if (createdAtStart) {
                    module.prepareForCreationAtStart(configRepositoryFactory)
                }
                // The binder receives the KoinDefinition for ConfigRepositoryImpl along with
                // ConfigRepository::class. The primary index key stays the implementation class
                // registered just above.
                DefinitionBinder.bind(KoinDefinition(module, configRepositoryFactory), ConfigRepository::class)
                val trackingManagerFactory = SingletonDefinition(BeanDefinition(qualifier, TrackingManagerImpl::class, null, DefinitionLambda(2, 17), kind, secondaryTypes), 0)
                module.indexPrimaryType(trackingManagerFactory)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(trackingManagerFactory)
                }
                DefinitionBinder.bind(KoinDefinition(module, trackingManagerFactory), TrackingManager::class)
                val imageLoaderFactory = SingletonDefinition(BeanDefinition(qualifier, ImageLoaderImpl::class, null, DefinitionLambda(2, 18), kind, secondaryTypes), 0)
                module.indexPrimaryType(imageLoaderFactory)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(imageLoaderFactory)
                }
                DefinitionBinder.bind(KoinDefinition(module, imageLoaderFactory), ImageLoader::class)
                val errorReporterFactory = SingletonDefinition(BeanDefinition(qualifier, ErrorReporter::class, null, DefinitionLambda(2, 19), kind, secondaryTypes), 0)
                module.indexPrimaryType(errorReporterFactory)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(errorReporterFactory)
                }
                KoinDefinition(module, errorReporterFactory)
                val localeManagerFactory = SingletonDefinition(BeanDefinition(qualifier, LocaleManagerImpl::class, null, DefinitionLambda(2, 20), kind, secondaryTypes), 0)
                module.indexPrimaryType(localeManagerFactory)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(localeManagerFactory)
                }
                DefinitionBinder.bind(KoinDefinition(module, localeManagerFactory), LocaleManager::class)
                val themeManagerFactory = SingletonDefinition(BeanDefinition(qualifier, ThemeManager::class, null, DefinitionLambda(2, 21), kind, secondaryTypes), 0)
                module.indexPrimaryType(themeManagerFactory)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(themeManagerFactory)
                }
                KoinDefinition(module, themeManagerFactory)
                Unit
            }
            // Declares nine singletons, each with the same three steps and the same single
            // createdAtStart read. The first eight are built by DefinitionLambda objects, and the
            // ninth, FeatureFlagStore, is built by a ModuleLambda. None of them is passed to
            // DefinitionBinder.bind.
            16 -> {
                val module = input as Module
                val qualifier = Qualifiers.rootModule
                val kind = Kind.Singleton
                val secondaryTypes = DefinitionKind.EMPTY
                val providerFactory = SingletonDefinition(BeanDefinition(qualifier, FeatureFlagsProvider::class, null, DefinitionLambda(2, 22), kind, secondaryTypes), 0)
                module.indexPrimaryType(providerFactory)
                val createdAtStart = module.createdAtStart
                if (createdAtStart) {
                    module.prepareForCreationAtStart(providerFactory)
                }
                KoinDefinition(module, providerFactory)
                val cacheFactory = SingletonDefinition(BeanDefinition(qualifier, FeatureFlagCache::class, null, DefinitionLambda(2, 23), kind, secondaryTypes), 0)
                module.indexPrimaryType(cacheFactory)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(cacheFactory)
                }
                KoinDefinition(module, cacheFactory)
                val listenerFactory = SingletonDefinition(BeanDefinition(qualifier, FeatureFlagListener::class, null, DefinitionLambda(2, 24), kind, secondaryTypes), 0)
                module.indexPrimaryType(listenerFactory)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(listenerFactory)
                }
                KoinDefinition(module, listenerFactory)
                val sourceFactory = SingletonDefinition(BeanDefinition(qualifier, FeatureFlagsSource::class, null, DefinitionLambda(2, 25), kind, secondaryTypes), 0)
                module.indexPrimaryType(sourceFactory)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(sourceFactory)
                }
                KoinDefinition(module, sourceFactory)
                val overridesFactory = SingletonDefinition(BeanDefinition(qualifier, FeatureFlagOverrides::class, null, DefinitionLambda(2, 26), kind, secondaryTypes), 0)
                module.indexPrimaryType(overridesFactory)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(overridesFactory)
                }
                KoinDefinition(module, overridesFactory)
                val clientFactory = SingletonDefinition(BeanDefinition(qualifier, FeatureFlagClient::class, null, DefinitionLambda(2, 27), kind, secondaryTypes), 0)
                module.indexPrimaryType(clientFactory)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(clientFactory)
                }
                KoinDefinition(module, clientFactory)
                val loggerFactory = SingletonDefinition(BeanDefinition(qualifier, FeatureFlagLogger::class, null, DefinitionLambda(2, 28), kind, secondaryTypes), 0)
                module.indexPrimaryType(loggerFactory)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(loggerFactory)
                }
                KoinDefinition(module, loggerFactory)
                val refresherFactory = SingletonDefinition(BeanDefinition(qualifier, FeatureFlagRefresher::class, null, DefinitionLambda(2, 29), kind, secondaryTypes), 0)
                module.indexPrimaryType(refresherFactory)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(refresherFactory)
                }
                KoinDefinition(module, refresherFactory)
                // Only the creating lambda class differs for this last singleton. The indexing,
                // the eager-creation check and the KoinDefinition wrap are the same as above.
                val storeFactory = SingletonDefinition(BeanDefinition(qualifier, FeatureFlagStore::class, null, ModuleLambda(2, 0), kind, secondaryTypes), 0)
                module.indexPrimaryType(storeFactory)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(storeFactory)
                }
                KoinDefinition(module, storeFactory)
                Unit
            }
            // Declares eight singletons, three of which (VersionCheckInteractor, VersionStore and
            // VersionMapper) are also passed to DefinitionBinder.bind with their interface. It
            // then opens a scope keyed by AppVersionProvider. Every creating lambda here is a
            // ModuleLambda.
            17 -> {
                val module = input as Module
                val qualifier = Qualifiers.rootModule
                val kind = Kind.Singleton
                val secondaryTypes = DefinitionKind.EMPTY
                val configProviderFactory = SingletonDefinition(BeanDefinition(qualifier, VersionConfigProvider::class, null, ModuleLambda(2, 1), kind, secondaryTypes), 0)
                module.indexPrimaryType(configProviderFactory)
                val createdAtStart = module.createdAtStart
                if (createdAtStart) {
                    module.prepareForCreationAtStart(configProviderFactory)
                }
                KoinDefinition(module, configProviderFactory)
                val repositoryFactory = SingletonDefinition(BeanDefinition(qualifier, VersionRepository::class, null, ModuleLambda(2, 2), kind, secondaryTypes), 0)
                module.indexPrimaryType(repositoryFactory)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(repositoryFactory)
                }
                KoinDefinition(module, repositoryFactory)
                val checkInteractorFactory = SingletonDefinition(BeanDefinition(qualifier, VersionCheckInteractorImpl::class, null, ModuleLambda(2, 3), kind, secondaryTypes), 0)
                module.indexPrimaryType(checkInteractorFactory)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(checkInteractorFactory)
                }
                DefinitionBinder.bind(KoinDefinition(module, checkInteractorFactory), VersionCheckInteractor::class)
                val storeFactory = SingletonDefinition(BeanDefinition(qualifier, VersionStoreImpl::class, null, ModuleLambda(2, 4), kind, secondaryTypes), 0)
                module.indexPrimaryType(storeFactory)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(storeFactory)
                }
                DefinitionBinder.bind(KoinDefinition(module, storeFactory), VersionStore::class)
                val mapperFactory = SingletonDefinition(BeanDefinition(qualifier, VersionMapperImpl::class, null, ModuleLambda(2, 5), kind, secondaryTypes), 0)
                module.indexPrimaryType(mapperFactory)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(mapperFactory)
                }
                DefinitionBinder.bind(KoinDefinition(module, mapperFactory), VersionMapper::class)
                val updateManagerFactory = SingletonDefinition(BeanDefinition(qualifier, VersionUpdateManager::class, null, ModuleLambda(2, 6), kind, secondaryTypes), 0)
                module.indexPrimaryType(updateManagerFactory)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(updateManagerFactory)
                }
                KoinDefinition(module, updateManagerFactory)
                val analyticsFactory = SingletonDefinition(BeanDefinition(qualifier, VersionAnalytics::class, null, ModuleLambda(2, 7), kind, secondaryTypes), 0)
                module.indexPrimaryType(analyticsFactory)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(analyticsFactory)
                }
                KoinDefinition(module, analyticsFactory)
                val navigatorFactory = SingletonDefinition(BeanDefinition(qualifier, VersionNavigator::class, null, ModuleLambda(2, 8), kind, secondaryTypes), 0)
                module.indexPrimaryType(navigatorFactory)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(navigatorFactory)
                }
                KoinDefinition(module, navigatorFactory)
                // Hands a new dispatcher with index 18 to module.scope as the scope block. Case 18
                // then receives the ScopeDSL for the AppVersionProvider type qualifier, and that
                // DSL's module is this same module. The scope is declared only after all eight
                // root singletons.
                module.scope(TypeQualifier(AppVersionProvider::class), LambdaDispatcher(18))
                Unit
            }
            // This case works on a ScopeDSL, not a Module. Its definitions use the scope's own
            // qualifier instead of Qualifiers.rootModule, so their index keys differ from those of
            // the root definitions even for the same class.
            18 -> {
                val scope = input as ScopeDSL
                val scopeQualifier = scope.scopeQualifier
                val kind = Kind.Scoped
                val secondaryTypes = DefinitionKind.EMPTY
                // Kind.Scoped means Koin keeps one VersionDialogPresenter per scope instance and
                // builds a fresh one for each new scope. A ScopedFactoryDefinition takes no second
                // constructor argument, unlike the singleton and factory definitions.
                val presenterFactory = ScopedFactoryDefinition(BeanDefinition(scopeQualifier, VersionDialogPresenter::class, null, ScopeLambda(14), kind, secondaryTypes))
                val scopeModule = scope.module
                scopeModule.indexPrimaryType(presenterFactory)
                // VersionUpdateService is declared through ModuleRegistry.declareScoped, with the
                // module passed twice and the two string arguments. The presenter above is indexed
                // directly instead. Both definitions share the same scope qualifier and scoped
                // kind.
                ModuleRegistry.declareScoped(BeanDefinition(scope.scopeQualifier, VersionUpdateService::class, null, ScopeLambda(15), kind, secondaryTypes), scopeModule, scopeModule, "module", "factory")
                Unit
            }
            19 -> Unit
            // Opens the Bootstrapper scope through case 21 before declaring two root-qualified
            // factories. CrashReporter is indexed and wrapped directly, and BreadcrumbRecorder
            // goes through a_2.x as in the other cases.
            20 -> {
                val module = input as Module
                module.scope(TypeQualifier(Bootstrapper::class), LambdaDispatcher(21))
                val qualifier = Qualifiers.rootModule
                val kind = Kind.Factory
                val secondaryTypes = DefinitionKind.EMPTY
                val crashReporterFactory = FactoryDefinition(BeanDefinition(qualifier, CrashReporter::class, null, ModuleLambda(2, 9), kind, secondaryTypes), 0)
                module.indexPrimaryType(crashReporterFactory)
                KoinDefinition(module, crashReporterFactory)
                val breadcrumbRecorderFactory = FactoryDefinition(BeanDefinition(qualifier, BreadcrumbRecorder::class, null, ModuleLambda(2, 10), kind, secondaryTypes), 0)
                a_2.x(module, breadcrumbRecorderFactory, module, breadcrumbRecorderFactory, "<this>")
                Unit
            }
            // AppStartup is declared with Kind.Factory inside the scope, so every request in a
            // Bootstrapper scope builds a new one. SessionCrashHandler, ThemeStore, ThemeResolver
            // and ImageRepository are scoped, so each is shared within one scope instance.
            21 -> {
                val scope = input as ScopeDSL
                val scopeModule = scope.module
                val factoryKind = Kind.Factory
                val secondaryTypes = DefinitionKind.EMPTY
                val startupFactory = FactoryDefinition(BeanDefinition(scope.scopeQualifier, AppStartup::class, null, ScopeLambda(16), factoryKind, secondaryTypes), 0)
                scopeModule.indexPrimaryType(startupFactory)
                val scopedKind = Kind.Scoped
                val crashHandlerFactory = ScopedFactoryDefinition(BeanDefinition(scope.scopeQualifier, SessionCrashHandler::class, null, ScopeLambda(17), scopedKind, secondaryTypes))
                // In Koin, ScopeDSL.module is a fixed property, so definitionModule and
                // scopeModule refer to the same module object. Indexing into either name has the
                // same effect.
                val definitionModule = scope.module
                definitionModule.indexPrimaryType(crashHandlerFactory)
                val themeStoreFactory = ScopedFactoryDefinition(BeanDefinition(scope.scopeQualifier, ThemeStore::class, null, ScopeLambda(18), scopedKind, secondaryTypes))
                definitionModule.indexPrimaryType(themeStoreFactory)
                val themeResolverFactory = ScopedFactoryDefinition(BeanDefinition(scope.scopeQualifier, ThemeResolver::class, null, ScopeLambda(19), scopedKind, secondaryTypes))
                definitionModule.indexPrimaryType(themeResolverFactory)
                // ImageRepository is also declared in case 23. Here it sits under the Bootstrapper
                // scope qualifier and there under the NavigationHandler one, so the two
                // declarations have different scope qualifiers.
                ModuleRegistry.declareScoped(BeanDefinition(scope.scopeQualifier, ImageRepository::class, null, ScopeLambda(20), scopedKind, secondaryTypes), definitionModule, definitionModule, "module", "factory")
                Unit
            }
            // Opens the NavigationHandler scope through case 23, then declares two root-qualified
            // factories. PlayerProfileSourceImpl is indexed without a KoinDefinition, which leaves
            // its registration the same as for the other definitions because that wrapper only
            // pairs module and factory.
            22 -> {
                val module = input as Module
                module.scope(TypeQualifier(NavigationHandler::class), LambdaDispatcher(23))
                val qualifier = Qualifiers.rootModule
                val kind = Kind.Factory
                val secondaryTypes = DefinitionKind.EMPTY
                val profileSourceFactory = FactoryDefinition(BeanDefinition(qualifier, PlayerProfileSourceImpl::class, null, ScopeLambda(21), kind, secondaryTypes), 0)
                module.indexPrimaryType(profileSourceFactory)
                val blocksApiFactory = FactoryDefinition(BeanDefinition(qualifier, BlocksFeatureApiImpl::class, null, ModuleLambda(2, 11), kind, secondaryTypes), 0)
                a_2.x(module, blocksApiFactory, module, blocksApiFactory, "<this>")
                Unit
            }
            // Mirrors case 21 for the NavigationHandler scope. SessionRouter is a factory that is
            // built again on every request. BlocksFeatureStore and ImageRepository are scoped, so
            // each exists once per scope instance.
            23 -> {
                val scope = input as ScopeDSL
                val scopeModule = scope.module
                val factoryKind = Kind.Factory
                val secondaryTypes = DefinitionKind.EMPTY
                val routerFactory = FactoryDefinition(BeanDefinition(scope.scopeQualifier, SessionRouter::class, null, ScopeLambda(22), factoryKind, secondaryTypes), 0)
                scopeModule.indexPrimaryType(routerFactory)
                val scopedKind = Kind.Scoped
                val blocksStoreFactory = ScopedFactoryDefinition(BeanDefinition(scope.scopeQualifier, BlocksFeatureStore::class, null, ScopeLambda(23), scopedKind, secondaryTypes))
                val definitionModule = scope.module
                definitionModule.indexPrimaryType(blocksStoreFactory)
                ModuleRegistry.declareScoped(BeanDefinition(scope.scopeQualifier, ImageRepository::class, null, ScopeLambda(24), scopedKind, secondaryTypes), definitionModule, definitionModule, "module", "factory")
                Unit
            }
            // Returns a Boolean instead of a transformed value: true only when the account type
            // equals BalanceAccountType.CASH, and false for any other type.
            24 -> (input as BalanceAccount).type == BalanceAccountType.CASH
            // Cases 25 to 28 each replace the first constructor property of VersionDialogState by
            // position with one VersionUiStateType value and keep the rest. Case 25, for example,
            // yields the same dialog state with PROGRESSING in that slot.
            25 -> (input as VersionDialogState).copy(VersionUiStateType.PROGRESSING)
            26 -> (input as VersionDialogState).copy(VersionUiStateType.INITIAL_STATE)
            27 -> (input as VersionDialogState).copy(VersionUiStateType.ERROR)
            // Every index not matched above, such as 29 or -1, reaches the else below. That branch
            // also casts to VersionDialogState and sets ERROR, so it behaves exactly like case 27.
            28 -> (input as VersionDialogState).copy(VersionUiStateType.FETCHING)
            else -> (input as VersionDialogState).copy(VersionUiStateType.ERROR)
        }
    }
}
