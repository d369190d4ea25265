/*
 * Holds the backend base URL and the market country code, and the constructor can override both.
 */
package config

/**
 * Where the app's backend is: [baseUrl], ending with "/", and the market's [countryCode]. The base URL is the
 * system property [BASE_URL_PROPERTY], read when the config is made; the tests and the start command set it to the
 * local backend replacement (backend.BackendServer in stubs/).
 */
class PlatformConfig(
    val baseUrl: String = System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL),
    val countryCode: String? = "rs",
) {
    /**
     * The property is read whenever the default applies, so a value set later changes only the
     * configs made afterwards.
     */
    companion object {
        const val BASE_URL_PROPERTY = "norrivia.baseUrl"
        const val DEFAULT_BASE_URL = "http://127.0.0.1:8080/"
    }
}
