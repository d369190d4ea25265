/*
 * Records whether an offer is available as a proto3 enum whose adapter reads numbers back via
 * fromValue.
 */
package com.norrivia.analytics.model

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class OfferStatus(override val `value`: Int) : WireEnum {
  OFFER_STATUS_UNSPECIFIED(0),
  OFFER_AVAILABLE(1),
  OFFER_UNAVAILABLE(2),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<OfferStatus> = object : EnumAdapter<OfferStatus>(
      OfferStatus::class,
      Syntax.PROTO_3,
      OFFER_STATUS_UNSPECIFIED
    ) {
      override fun fromValue(`value`: Int): OfferStatus? = OfferStatus.fromValue(value)
    }

    /**
     * Zero maps to the unspecified state, the proto3 default; numbers past 2 yield null, so
     * callers must handle absence.
     */
    @JvmStatic
    fun fromValue(`value`: Int): OfferStatus? = when (value) {
      0 -> OFFER_STATUS_UNSPECIFIED
      1 -> OFFER_AVAILABLE
      2 -> OFFER_UNAVAILABLE
      else -> null
    }
  }
}
