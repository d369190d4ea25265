/*
 * Checks the Koin-provided RemoteConfigRepository in two ways. Its config URL is built from the
 * backend's base URL and the app's full locale. Its API object is rebuilt only when updateConfig
 * brings a different base URL.
 */
package app.remoteconfig

import api.ApiRemoteConfigConfig
import backend.BackendServer
import com.norrivia.remoteconfig.data.model.ApiRemoteConfig
import kotlinx.coroutines.runBlocking
import localization.LocalizationManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RemoteConfigRepositoryTest {

    private val koin = GlobalContext.get()

    @Test
    fun theRemoteConfigComesFromTheBackendForTheAppsLocale() = BackendServer().startForApp().use { backend ->
        koin.get<LocalizationManager>().fullLocale = "sr-RS"
        val repository = koin.get<RemoteConfigRepository>()

        val config = runBlocking { repository.getRemoteConfig() }
        assertEquals(ApiRemoteConfig("${backend.baseUrl}static/rs/prod/android/sr-RS/"), config)
    }

    @Test
    fun onlyANewBaseUrlRebuildsTheApi() = runBlocking {
        val repository = koin.get<RemoteConfigRepository>()
        val api = repository.getApi()

        repository.updateConfig(ApiRemoteConfigConfig(repository.requireConfig().baseUrl, "en-RS"))
        // The same base URL with a new locale keeps the same API instance. The port-1 address
        // serves only as a different URL and is never requested here.
        assertSame(api, repository.getApi())
        repository.updateConfig(ApiRemoteConfigConfig("http://127.0.0.1:1/", "en-RS"))
        assertNotSame(api, repository.getApi())
    }
}
