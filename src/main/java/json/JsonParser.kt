/*
 * Holds one Json instance configured to skip keys that match no property.
 */
package json

import kotlinx.serialization.json.Json

/**
 * The app's JSON format for its APIs' answers, which may hold fields the app does not read.
 */
class JsonParser {
    val json = Json { ignoreUnknownKeys = true }
}
