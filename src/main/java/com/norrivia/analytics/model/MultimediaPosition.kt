/*
 * Converts screen corner positions to and from protobuf enum numbers, with the adapter decoding
 * through fromValue and treating zero as the proto3 default.
 */
package com.norrivia.analytics.model

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class MultimediaPosition(override val `value`: Int) : WireEnum {
  MULTIMEDIA_POSITION_UNSPECIFIED(0),
  UPPER_LEFT(1),
  LOWER_LEFT(2),
  UPPER_RIGHT(3),
  LOWER_RIGHT(4),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<MultimediaPosition> = object : EnumAdapter<MultimediaPosition>(
      MultimediaPosition::class,
      Syntax.PROTO_3,
      MULTIMEDIA_POSITION_UNSPECIFIED
    ) {
      override fun fromValue(`value`: Int): MultimediaPosition? =
          MultimediaPosition.fromValue(value)
    }

    /**
     * Java callers see this as a static method; any number other than 0 to 4 returns null instead
     * of throwing.
     */
    @JvmStatic
    fun fromValue(`value`: Int): MultimediaPosition? = when (value) {
      0 -> MULTIMEDIA_POSITION_UNSPECIFIED
      1 -> UPPER_LEFT
      2 -> LOWER_LEFT
      3 -> UPPER_RIGHT
      4 -> LOWER_RIGHT
      else -> null
    }
  }
}
