/*
 * Keeps an API client and the config it belongs to. updateConfig asks shouldRecreateApi before it
 * stores the new config, so a subclass can compare the new config against the old one. getApi
 * waits until setApi has supplied a client and then returns it.
 */
package core

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.serialization.json.Json

/**
 * Holds an API client made for a config of type CFG. [updateConfig] takes a new config and has [createApi] make a
 * client for it, which comes back through [setApi], where [shouldRecreateApi] says the config needs one. [json]
 * reads the API's answers.
 */
abstract class BaseApiProvider<API, CFG>(val json: Json) {

    /**
     * Null until the first setApi, so until then getApi suspends.
     */
    private val api = MutableStateFlow<API?>(null)

    var currentConfig: CFG? = null
        private set

    abstract suspend fun createApi(config: CFG)

    abstract fun shouldRecreateApi(config: CFG): Boolean

    suspend fun updateConfig(config: CFG) {
        // Evaluated first, while currentConfig still holds the previous config, or null on the
        // first call.
        val recreate = shouldRecreateApi(config)
        // Stored even when no new client is made, so requireConfig always returns the latest
        // config.
        currentConfig = config
        if (recreate) createApi(config)
    }

    /** The current client, once there is one. */
    suspend fun getApi(): API = api.filterNotNull().first()

    /**
     * Throws IllegalStateException before the first updateConfig.
     */
    fun requireConfig(): CFG = checkNotNull(currentConfig) { "${javaClass.simpleName} has no config" }

    suspend fun setApi(api: API) {
        // Resumes every getApi caller waiting for a client; a later call replaces the client.
        this.api.value = api
    }
}
