/*
 * Tells system tickets apart from normal ones using protobuf numbers 1 and 2, and keeps 0 as the
 * unspecified default for ADAPTER.
 */
package com.norrivia.analytics.model

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class TicketSystemType(override val value: Int) : WireEnum {
  TICKET_SYSTEM_TYPE_UNSPECIFIED(0),

  SYSTEM(1),

  NORMAL(2),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<TicketSystemType> = object : EnumAdapter<TicketSystemType>(
        TicketSystemType::class, Syntax.PROTO_3, TICKET_SYSTEM_TYPE_UNSPECIFIED) {
      override fun fromValue(`value`: Int): TicketSystemType? = TicketSystemType.fromValue(value)
    }

    @JvmStatic
    fun fromValue(`value`: Int): TicketSystemType? = when (value) {
      0 -> TICKET_SYSTEM_TYPE_UNSPECIFIED
      1 -> SYSTEM
      2 -> NORMAL
      else -> null
    }
  }
}
