/*
 * Koin runs invoke with the scope being resolved and the lookup's parameters, and the when on
 * caseIndex returns a new instance for indices 14–23; any other index builds ImageRepository, the
 * same as 20. Only case 14 reads its arguments, so every other type needs a no-argument
 * constructor.
 */
package definitionlambdas

import app.feature.blocks.BlocksFeatureStore
import crash.SessionCrashHandler
import imagerepository.ImageRepository
import navigation.SessionRouter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import playerprofile.PlayerProfileSourceImpl
import startup.AppStartup
import themescope.ThemeResolver
import themescope.ThemeStore
import versionui.VersionDialogPresenter
import versionupdate.VersionUpdateService

/**
 * Definition bodies (Koin's `Definition`), mostly of scoped definitions: [caseIndex] picks the type that is built.
 */
class ScopeLambda(val caseIndex: Int) : (Scope, ParametersHolder) -> Any? {

    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? = when (caseIndex) {
        // The presenter's first argument comes from the lookup's parameters, so its caller must
        // pass one; its mapper's dependency is resolved from the scope.
        14 -> VersionDialogPresenter(parameters.get(), versioning.VersionDialogPresenter.UiMapper(scope.get()))
        15 -> VersionUpdateService()
        16 -> AppStartup()
        17 -> SessionCrashHandler()
        18 -> ThemeStore()
        19 -> ThemeResolver()
        20 -> ImageRepository()
        21 -> PlayerProfileSourceImpl()
        22 -> SessionRouter()
        23 -> BlocksFeatureStore()
        else -> ImageRepository()
    }
}
