package contentinfo

import android.content.ClipDescription
import android.net.Uri

/** A keyboard's content: its uri, description and link. */
class PlatformContentInfo(val contentUri: Uri, val description: ClipDescription, val linkUri: Uri)
