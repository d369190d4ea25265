/*
 * Checks that the started container can build every root-scope type declared in appModule, and
 * that three pairs of types each resolve to one shared instance. The fixed count of distinct
 * primary types makes any added or removed definition fail the test.
 */
package app.di2

import auth.AuthRepository
import config.ConfigStore
import configuration.ConfigRepository
import localsettings.LocalSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import remoteconfig.RemoteConfig
import token.TokenStore

@RunWith(RobolectricTestRunner::class)
class AppModuleTest {

    @OptIn(KoinInternalApi::class)
    @Test
    fun theAppBuildsEveryDefinitionOfAppModuleAndBindsItsPairs() {
        val koin = GlobalContext.get()
        // Only definitions of the root scope are kept, because scoped ones can't be resolved
        // without their scope. The distinct call merges definitions that share a primary type.
        val types = appModule.mappings.values.map { it.beanDefinition }.filter { it.scopeQualifier == koin.scopeRegistry.rootScope.scopeQualifier }
            .map { it.primaryType }.distinct()
        // The test expects exactly 102 distinct types.
        assertEquals(102, types.size)
        types.forEach { koin.get<Any>(it) }
        assertSame(koin.get<TokenStore>(), koin.get<AuthRepository>())
        assertSame(koin.get<ConfigStore>(), koin.get<ConfigRepository>())
        assertSame(koin.get<LocalSettings>(), koin.get<RemoteConfig>())
        // ProfileRepository is built anew on every lookup.
        assertNotSame(koin.get<profile.ProfileRepository>(), koin.get<profile.ProfileRepository>())
    }
}
