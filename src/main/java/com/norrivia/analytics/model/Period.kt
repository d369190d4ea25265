/*
 * Serializes a match period selector as a protobuf enum number and parses it back through
 * fromValue, with 0 as the unspecified default.
 */
package com.norrivia.analytics.model

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class Period(override val `value`: Int) : WireEnum {
  PERIOD_UNSPECIFIED(0),
  PERIOD_ALL(1),
  PERIOD_H1(2),
  PERIOD_H2(3),
  PERIOD_ET1(4),
  PERIOD_ET2(5),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Period> = object : EnumAdapter<Period>(
      Period::class,
      Syntax.PROTO_3,
      PERIOD_UNSPECIFIED
    ) {
      override fun fromValue(`value`: Int): Period? = Period.fromValue(value)
    }

    /**
     * Values 1 through 5 map in declaration order; 6 or any negative number returns null.
     */
    @JvmStatic
    fun fromValue(`value`: Int): Period? = when (value) {
      0 -> PERIOD_UNSPECIFIED
      1 -> PERIOD_ALL
      2 -> PERIOD_H1
      3 -> PERIOD_H2
      4 -> PERIOD_ET1
      5 -> PERIOD_ET2
      else -> null
    }
  }
}
