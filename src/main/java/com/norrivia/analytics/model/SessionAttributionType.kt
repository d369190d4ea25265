/*
 * Maps session attribution constants to the protobuf numbers 0 to 3 and back, so messages can
 * carry the attribution as a varint. The companion's ADAPTER reads and writes the field, and it
 * resolves every decoded number through fromValue.
 */
package com.norrivia.analytics.model

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class SessionAttributionType(override val value: Int) : WireEnum {

  SESSION_ATTRIBUTION_TYPE_UNSPECIFIED(0),

  SESSION_ATTRIBUTION_TYPE_PUSH_NOTIFICATION(1),

  SESSION_ATTRIBUTION_TYPE_AF_LINK(2),

  SESSION_ATTRIBUTION_TYPE_DEEP_LINK(3),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SessionAttributionType> = object :
        EnumAdapter<SessionAttributionType>(SessionAttributionType::class, Syntax.PROTO_3,
        SESSION_ATTRIBUTION_TYPE_UNSPECIFIED) {
      override fun fromValue(`value`: Int): SessionAttributionType? =
          SessionAttributionType.fromValue(value)
    }

    @JvmStatic
    fun fromValue(`value`: Int): SessionAttributionType? = when (value) {
      0 -> SESSION_ATTRIBUTION_TYPE_UNSPECIFIED
      1 -> SESSION_ATTRIBUTION_TYPE_PUSH_NOTIFICATION
      2 -> SESSION_ATTRIBUTION_TYPE_AF_LINK
      3 -> SESSION_ATTRIBUTION_TYPE_DEEP_LINK
      else -> null
    }
  }
}
