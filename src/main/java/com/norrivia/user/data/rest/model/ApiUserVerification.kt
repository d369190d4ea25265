/*
 * A nested response in which every level and field may be null, so readers reach the personal data
 * through safe calls at each step.
 */
package com.norrivia.user.data.rest.model

/** The identity check the backend opened for the user: its access token, metadata and the personal data it holds. */
data class ApiUserVerification(val accessToken: String?, val details: Details?) {

    data class Details(val metadata: Metadata?, val personalData: Map<String, String?>?)

    data class Metadata(val data: Map<String, String>?)
}
