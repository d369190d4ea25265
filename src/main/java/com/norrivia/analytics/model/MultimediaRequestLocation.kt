/*
 * Encodes where a multimedia request came from as a protobuf enum number and decodes it back.
 * Decoding goes through the adapter, which defers to fromValue, so the entries and the branches
 * must stay in step.
 */
package com.norrivia.analytics.model

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class MultimediaRequestLocation(override val `value`: Int) : WireEnum {
  MULTIMEDIA_REQUEST_LOCATION_UNSPECIFIED(0),
  SCOREBOARD(1),
  TICKET(2),
  EVENT_LIST(3),
  NAVIGATION(4),
  ;

  companion object {
    /**
     * Exposed as a static field for Java; the unspecified constant, value 0, is the adapter's
     * default.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<MultimediaRequestLocation> = object :
        EnumAdapter<MultimediaRequestLocation>(
      MultimediaRequestLocation::class,
      Syntax.PROTO_3,
      MULTIMEDIA_REQUEST_LOCATION_UNSPECIFIED
    ) {
      override fun fromValue(`value`: Int): MultimediaRequestLocation? =
          MultimediaRequestLocation.fromValue(value)
    }

    @JvmStatic
    fun fromValue(`value`: Int): MultimediaRequestLocation? = when (value) {
      0 -> MULTIMEDIA_REQUEST_LOCATION_UNSPECIFIED
      1 -> SCOREBOARD
      2 -> TICKET
      3 -> EVENT_LIST
      4 -> NAVIGATION
      else -> null
    }
  }
}
