/*
 * Turns a URI into a shareable string only when it uses https and has a host; any other URI gives
 * null.
 */
package com.norrivia.link.appsflyer

import android.net.Uri

object OneLinkUris {

    /** The link of [uri] to share: an https link with a host, else none. */
    @JvmStatic
    fun toResult(uri: Uri): String? = uri.takeIf { it.scheme == "https" && !it.host.isNullOrEmpty() }?.toString()
}
