/*
 * Serves as a Koin definition body. Koin calls invoke with the scope and the parameters, and the
 * id fixed at construction picks which object is built. Every branch builds a new instance with no
 * arguments, so neither the scope nor the parameters are read. Ids 0 to 13 each map to one type,
 * and any other id, including a negative one, builds a SettingsInteractor.
 */
package providers

import com.norrivia.analytics.prefs.AnalyticsPreferenceManager
import com.norrivia.analytics.prefs.InstallationIdPreferencesManager
import events.EventBuilder
import events.EventDispatcher
import events.EventQueue
import flow.FlowPresenter
import flowdata.FlowStateHolder
import flowsteps.StepsCoordinator
import flowsteps.StepsNavigator
import flowsteps.StepsValidator
import identity.IdentityProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import reporting.ReportSender
import session.SessionTracker
import settings.SettingsInteractor
import settings.SettingsStore

/**
 * Definition bodies of the analytics module and of the FlowScreen scope; [id] picks the type built.
 */
class ProviderDefinitions(val id: Int) : Function2<Scope, ParametersHolder, Any?> {

    /**
     * Each call builds a new object. Whether Koin then shares that object depends on how the
     * definition is registered, for example as a single or as a factory.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? = when (id) {
        0 -> ReportSender()
        1 -> EventDispatcher()
        2 -> EventQueue()
        3 -> EventBuilder()
        4 -> SessionTracker()
        5 -> IdentityProvider()
        6 -> InstallationIdPreferencesManager()
        7 -> AnalyticsPreferenceManager()
        8 -> SettingsStore()
        9 -> FlowPresenter()
        10 -> FlowStateHolder()
        11 -> StepsCoordinator()
        12 -> StepsNavigator()
        13 -> StepsValidator()
        else -> SettingsInteractor()
    }
}
