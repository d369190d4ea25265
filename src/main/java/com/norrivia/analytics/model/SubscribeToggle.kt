/*
 * Holds a subscribe or unsubscribe action as protobuf numbers 1 and 2, with 0 as the unset default
 * that ADAPTER reports.
 */
package com.norrivia.analytics.model

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class SubscribeToggle(override val value: Int) : WireEnum {
  SUBSCRIBE_TOGGLE_UNSPECIFIED(0),

  SUBSCRIBE(1),

  UNSUBSCRIBE(2),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SubscribeToggle> = object : EnumAdapter<SubscribeToggle>(
        SubscribeToggle::class, Syntax.PROTO_3, SUBSCRIBE_TOGGLE_UNSPECIFIED) {
      override fun fromValue(`value`: Int): SubscribeToggle? = SubscribeToggle.fromValue(value)
    }

    @JvmStatic
    fun fromValue(`value`: Int): SubscribeToggle? = when (value) {
      0 -> SUBSCRIBE_TOGGLE_UNSPECIFIED
      1 -> SUBSCRIBE
      2 -> UNSUBSCRIBE
      else -> null
    }
  }
}
