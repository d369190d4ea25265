/*
 * Maps each of three feature-flag variants to its lowercase string value.
 */
package com.norrivia.casino.domain.gamingoffer

enum class PopularTrendingDataSourceFeatureFlagVariant(val value: String) {
    CMS("cms"),
    SNOWFLAKE("snowflake"),
    QWAK("qwak");

    companion object
}
