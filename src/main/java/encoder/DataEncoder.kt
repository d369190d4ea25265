/*
 * Writes obj into file and reports success as a Boolean; options may be null.
 */
package encoder

import java.io.File

/** Writes an image loader's data to a cache file. */
interface DataEncoder {
    fun encodeStreamToFile(obj: Any, file: File, options: EncodeOptions?): Boolean
}
