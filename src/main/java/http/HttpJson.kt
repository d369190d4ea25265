/*
 * Holds one Json instance, built once, whose builder two SetupArguments steps configure in order:
 * 13, then 19.
 */
package http

import app.setup.SetupArguments
import kotlinx.serialization.json.Json

/**
 * The Json of the app's HTTP clients: lenient decoding, and "class_type" as the class discriminator.
 */
object HttpJson {

    val json: Json = Json {
        SetupArguments(13)(this)
        SetupArguments(19)(this)
    }
}
