package com.norrivia.user.feature.registration.common.models

import java.io.Serializable

/**
 * What the registration screen is opened with: nothing beyond the screen itself.
 */
class RegistrationArgsData : Serializable
