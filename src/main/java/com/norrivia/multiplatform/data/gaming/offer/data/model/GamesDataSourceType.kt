/*
 * Names two games data sources, with no values or behaviour attached.
 */
package com.norrivia.multiplatform.data.gaming.offer.data.model

public enum class GamesDataSourceType {
    SNOWFLAKE, QWAK
}
