/*
 * Koin calls invoke with the scope being resolved and the lookup's parameters, and a when on
 * caseIndex returns a new instance of the type for that index. Indices 0–28 each map to one type,
 * and every other index, negative or above 28, builds FeatureFlagRefresher. Only case 17 reads the
 * scope; the rest call no-argument constructors, so how often each object is built depends on the
 * definition holding this body.
 */
package di

import apiclient.ApiClient
import com.norrivia.link.utm.UtmParamsStore
import com.norrivia.notifications.pref.NotificationPreferenceMigrationManager
import com.norrivia.tooltip.TooltipPreferenceManager
import com.norrivia.tooltip.TooltipRepository
import com.norrivia.tooltip.TooltipUiMapper
import config.ConfigRepositoryImpl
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
import images.ImageLoaderImpl
import locale.LocaleManagerImpl
import notificationhandling.NotificationCenter
import notificationhandling.NotificationChannels
import notificationhandling.NotificationRepository
import notificationsettings.NotificationSettingsRepository
import notificationtopics.NotificationTopicRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import session.SessionManagerImpl
import sessionstore.SessionStoreImpl
import surveycampaign.SurveyCampaignNotificationMapper
import surveyresult.SurveyResultNotificationMapper
import theme.ThemeManager
import tracking.TrackingManagerImpl
import userpreferences.UserPreferencesStoreImpl

/**
 * Definition bodies (Koin's `Definition`, of [arity] 2): [caseIndex] picks the type that is built.
 */
class DefinitionLambda(val arity: Int, val caseIndex: Int) : (Scope, ParametersHolder) -> Any? {

    /**
     * Indices 0–7 cover notifications and survey mappers, 8–10 session and user preferences, 11–13
     * tooltips and 14–21 the API client, logging, config, tracking, images, errors, locale and
     * theme.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? = when (caseIndex) {
        0 -> NotificationPreferenceMigrationManager()
        1 -> NotificationTopicRepository()
        2 -> NotificationSettingsRepository()
        3 -> NotificationChannels()
        4 -> NotificationCenter()
        5 -> NotificationRepository()
        6 -> SurveyCampaignNotificationMapper()
        7 -> SurveyResultNotificationMapper()
        8 -> SessionManagerImpl()
        9 -> SessionStoreImpl()
        10 -> UserPreferencesStoreImpl()
        11 -> TooltipUiMapper()
        12 -> TooltipRepository()
        13 -> TooltipPreferenceManager()
        14 -> ApiClient()
        15 -> EventLogger()
        16 -> ConfigRepositoryImpl()
        // UtmParamsStore must be resolvable from this scope, and only its subject reaches the
        // manager, the same construction as DefinitionLambdas case 19.
        17 -> TrackingManagerImpl(scope.get<UtmParamsStore>().subject)
        18 -> ImageLoaderImpl()
        19 -> ErrorReporter()
        20 -> LocaleManagerImpl()
        21 -> ThemeManager()
        // Indices 22–28 and the fallback build the feature-flag types; a new index such as 29
        // would take a lookup away from FeatureFlagRefresher.
        22 -> FeatureFlagsProvider()
        23 -> FeatureFlagCache()
        24 -> FeatureFlagListener()
        25 -> FeatureFlagsSource()
        26 -> FeatureFlagOverrides()
        27 -> FeatureFlagClient()
        28 -> FeatureFlagLogger()
        else -> FeatureFlagRefresher()
    }
}
