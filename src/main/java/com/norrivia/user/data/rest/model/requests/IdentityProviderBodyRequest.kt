package com.norrivia.user.data.rest.model.requests

/** The request for a sign-in intent of [identityProvider] (the provider's name), with its [body]. */
data class IdentityProviderBodyRequest(val identityProvider: String, val body: Map<String, String?>)
