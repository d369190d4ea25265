/*
 * Holds a content URI, its clip description, a link URI and kind.
 */
package support

import android.content.ClipDescription
import android.net.Uri

class LegacyContentInfo(val contentUri: Uri, val description: ClipDescription, val linkUri: Uri, val kind: Int)
