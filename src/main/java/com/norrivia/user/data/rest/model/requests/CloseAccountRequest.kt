package com.norrivia.user.data.rest.model.requests

/**
 * The request that closes the user's account; it carries nothing.
 */
class CloseAccountRequest
