/*
 * Labels where bets appear on the ticket details screen, in the header, banner, body or footer, as
 * protobuf numbers 1 to 4, with 0 meaning unspecified. ADAPTER reads and writes these numbers and
 * resolves each one through fromValue.
 */
package com.norrivia.analytics.model

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class TicketDetailsBetsPosition(override val value: Int) : WireEnum {
  TICKET_DETAILS_BETS_POSITION_UNSPECIFIED(0),

  HEADER(1),

  BANNER(2),

  BODY(3),

  FOOTER(4),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<TicketDetailsBetsPosition> = object :
        EnumAdapter<TicketDetailsBetsPosition>(TicketDetailsBetsPosition::class, Syntax.PROTO_3,
        TICKET_DETAILS_BETS_POSITION_UNSPECIFIED) {
      override fun fromValue(`value`: Int): TicketDetailsBetsPosition? =
          TicketDetailsBetsPosition.fromValue(value)
    }

    @JvmStatic
    fun fromValue(`value`: Int): TicketDetailsBetsPosition? = when (value) {
      0 -> TICKET_DETAILS_BETS_POSITION_UNSPECIFIED
      1 -> HEADER
      2 -> BANNER
      3 -> BODY
      4 -> FOOTER
      else -> null
    }
  }
}
