package com.norrivia.link.appsflyer.config

/**
 * What an AppsFlyer OneLink is made for: its [campaign], the [channel] it is shared on and its parameters.
 */
data class AppsFlyerOneLinkData(val campaign: String, val channel: String, val params: Map<String, String>)
