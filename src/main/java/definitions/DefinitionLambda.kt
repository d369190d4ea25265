/*
 * invoke maps id to a fresh instance: 20–28 each build their own type, and any other id, such as 0
 * or 29, builds a Validator. No case reads the scope or parameters, so every type here needs a
 * no-argument constructor.
 */
package definitions

import com.norrivia.activity.splash.SplashActivityPreferencesManager
import com.norrivia.activity.splash.SplashScopedComponent
import formatters.Formatter
import linkhandling.LinkScopedComponent
import mappers.Mapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import scopedactivity.ActivityScopedComponent
import splashprefs.SplashSettings
import splashstart.SplashStartup
import support.SupportComponent
import supportchat.SupportChatComponent
import validators.Validator

/**
 * Koin definition bodies of the activity scopes and the generic factories, selected by [id].
 */
class DefinitionLambda(val id: Int) : Function2<Scope, ParametersHolder, Any?> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? = when (id) {
        // Two ids give the same type, so two separate definitions can both produce an
        // ActivityScopedComponent.
        18, 19 -> ActivityScopedComponent()
        20 -> SplashStartup()
        21 -> SplashActivityPreferencesManager()
        22 -> SplashSettings()
        23 -> SplashScopedComponent()
        24 -> LinkScopedComponent()
        25 -> SupportComponent()
        26 -> SupportChatComponent()
        27 -> Mapper()
        28 -> Formatter()
        else -> Validator()
    }
}
