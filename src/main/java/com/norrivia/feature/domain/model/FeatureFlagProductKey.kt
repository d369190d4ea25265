/*
 * Keys that keep feature flags apart by product.
 */
package com.norrivia.feature.domain.model

/** The products whose feature flags are kept apart: the app's own and the services' status. */
enum class FeatureFlagProductKey {
    DEFAULT,
    SERVICES_STATUS,
}
