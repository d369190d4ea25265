/*
 * Names the stats screen a navigation targets as protobuf enum numbers 0 to 4, with ADAPTER
 * encoding and decoding them through fromValue.
 */
package com.norrivia.analytics.model

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class StatsDestinationScreenName(override val value: Int) : WireEnum {
  STATS_MATCH_STATUS_UNSPECIFIED(0),

  MATCH_DETAILS(1),

  TEAM_DETAILS(2),

  COMPETITION_DETAILS(3),

  PLAYER_DETAILS(4),
  ;

  companion object {
    /**
     * Uses proto3 syntax and takes the zero constant as its identity value, the default that an
     * unset field of this type reads as.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<StatsDestinationScreenName> = object : EnumAdapter<StatsDestinationScreenName>(
        StatsDestinationScreenName::class, Syntax.PROTO_3, STATS_MATCH_STATUS_UNSPECIFIED) {
      override fun fromValue(`value`: Int): StatsDestinationScreenName? =
          StatsDestinationScreenName.fromValue(value)
    }

    @JvmStatic
    fun fromValue(`value`: Int): StatsDestinationScreenName? = when (value) {
      0 -> STATS_MATCH_STATUS_UNSPECIFIED
      1 -> MATCH_DETAILS
      2 -> TEAM_DETAILS
      3 -> COMPETITION_DETAILS
      4 -> PLAYER_DETAILS
      else -> null
    }
  }
}
