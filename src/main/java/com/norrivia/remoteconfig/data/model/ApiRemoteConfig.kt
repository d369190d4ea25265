package com.norrivia.remoteconfig.data.model

import kotlinx.serialization.Serializable

/**
 * The remote config as the backend gives it: where the app's static content for its market and locale is.
 */
@Serializable
data class ApiRemoteConfig(val staticContentUrl: String)
