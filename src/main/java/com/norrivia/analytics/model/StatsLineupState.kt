/*
 * Encodes which lineup view is shown as protobuf numbers 0 to 3. ADAPTER defers to fromValue when
 * decoding and uses the number 0 constant as its default.
 */
package com.norrivia.analytics.model

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class StatsLineupState(override val value: Int) : WireEnum {
  STATS_LINEUP_STATE_UNSPECIFIED(0),

  LINEUP(1),

  SQUAD(2),

  FORMATION(3),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<StatsLineupState> = object : EnumAdapter<StatsLineupState>(
        StatsLineupState::class, Syntax.PROTO_3, STATS_LINEUP_STATE_UNSPECIFIED) {
      override fun fromValue(`value`: Int): StatsLineupState? = StatsLineupState.fromValue(value)
    }

    @JvmStatic
    fun fromValue(`value`: Int): StatsLineupState? = when (value) {
      0 -> STATS_LINEUP_STATE_UNSPECIFIED
      1 -> LINEUP
      2 -> SQUAD
      3 -> FORMATION
      else -> null
    }
  }
}
