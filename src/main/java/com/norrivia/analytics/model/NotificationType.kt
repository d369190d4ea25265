/*
 * Represents whether a notification was received or opened as a protobuf enum, encoded by number
 * and decoded through fromValue.
 */
package com.norrivia.analytics.model

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class NotificationType(override val `value`: Int) : WireEnum {
  NOTIFICATION_TYPE_UNSPECIFIED(0),
  NOTIFICATION_TYPE_RECEIVE(1),
  NOTIFICATION_TYPE_OPEN(2),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<NotificationType> = object : EnumAdapter<NotificationType>(
      NotificationType::class,
      Syntax.PROTO_3,
      NOTIFICATION_TYPE_UNSPECIFIED
    ) {
      // Delegating here keeps a single number mapping; for input 3 fromValue returns null and the
      // adapter sees an unknown constant.
      override fun fromValue(`value`: Int): NotificationType? = NotificationType.fromValue(value)
    }

    @JvmStatic
    fun fromValue(`value`: Int): NotificationType? = when (value) {
      0 -> NOTIFICATION_TYPE_UNSPECIFIED
      1 -> NOTIFICATION_TYPE_RECEIVE
      2 -> NOTIFICATION_TYPE_OPEN
      else -> null
    }
  }
}
