/*
 * An InputStreamReader that requires the charset to be given explicitly.
 */
package textio

import java.io.InputStream
import java.io.InputStreamReader
import java.nio.charset.Charset

class CharsetReader(stream: InputStream, charset: Charset) : InputStreamReader(stream, charset)
