/*
 * A Koin definition body whose caseIndex, fixed at construction, selects one of twelve types to
 * build on each call.
 */
package modulelambdas

import app.feature.blocks.BlocksFeatureApiImpl
import com.norrivia.version.navigation.VersionNavigator
import crash.BreadcrumbRecorder
import crash.CrashReporter
import featureflagstore.FeatureFlagStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import versioncheck.VersionCheckInteractorImpl
import versionconfig.VersionConfigProvider
import versiondata.VersionRepository
import versiondomain.VersionAnalytics
import versiondomain.VersionStoreImpl
import versionmanager.VersionUpdateManager
import versionmapping.VersionMapperImpl

/**
 * Definition bodies (Koin's `Definition`, of [arity] 2): [caseIndex] picks the type that is built.
 */
class ModuleLambda(val arity: Int, val caseIndex: Int) : (Scope, ParametersHolder) -> Any? {

    /**
     * Indexes 0 to 10 map one to one; every other value, such as 11 or -1, builds
     * BlocksFeatureApiImpl. Each call makes a new instance, and none of these constructors takes
     * arguments.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? = when (caseIndex) {
        0 -> FeatureFlagStore()
        1 -> VersionConfigProvider()
        2 -> VersionRepository()
        3 -> VersionCheckInteractorImpl()
        4 -> VersionStoreImpl()
        5 -> VersionMapperImpl()
        6 -> VersionUpdateManager()
        7 -> VersionAnalytics()
        8 -> VersionNavigator()
        9 -> CrashReporter()
        10 -> BreadcrumbRecorder()
        else -> BlocksFeatureApiImpl()
    }
}
