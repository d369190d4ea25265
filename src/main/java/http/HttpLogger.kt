package http

import io.ktor.client.plugins.logging.ANDROID
import io.ktor.client.plugins.logging.Logger

/**
 * The HTTP clients' logger: Logcat on Android, SLF4J elsewhere.
 */
class HttpLogger : Logger by Logger.ANDROID
