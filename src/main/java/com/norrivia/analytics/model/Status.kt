/*
 * Gives match statuses the protobuf numbers 0 to 4 and converts between those numbers and
 * constants, so protobuf messages can carry a status.
 */
package com.norrivia.analytics.model

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class Status(override val value: Int) : WireEnum {
  STATUS_UNSPECIFIED(0),

  PREMATCH(1),

  LIVE(2),

  POSTMATCH(3),

  NOT_LIVE(4),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Status> = object : EnumAdapter<Status>(Status::class, Syntax.PROTO_3,
        STATUS_UNSPECIFIED) {
      override fun fromValue(`value`: Int): Status? = Status.fromValue(value)
    }

    @JvmStatic
    fun fromValue(`value`: Int): Status? = when (value) {
      0 -> STATUS_UNSPECIFIED
      1 -> PREMATCH
      2 -> LIVE
      3 -> POSTMATCH
      4 -> NOT_LIVE
      else -> null
    }
  }
}
