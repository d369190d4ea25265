/*
 * Builds an invite link by appending pid, the campaign, the channel and then every extra parameter
 * to the base URI as query parameters, with each value URL-encoded.
 */
package com.norrivia.link.appsflyer

import android.net.Uri
import com.norrivia.link.appsflyer.config.AppsFlyerOneLinkData

/**
 * Makes the app's AppsFlyer OneLinks, on the OneLink template at [base], as invites (media source af_app_invites).
 */
class OneLinkFactory(private val base: String) {

    fun create(data: AppsFlyerOneLinkData): Uri = Uri.parse(base).buildUpon()
        .appendQueryParameter("pid", "af_app_invites")
        .appendQueryParameter("c", data.campaign)
        .appendQueryParameter("af_channel", data.channel)
        .apply { data.params.forEach { (key, value) -> appendQueryParameter(key, value) } }
        .build()
}
