/*
 * Identifies which registration method was used as a protobuf enum; the companion adapter writes
 * numbers and resolves them back through fromValue.
 */
package com.norrivia.analytics.model

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class RegistrationType(override val `value`: Int) : WireEnum {
  REGISTRATION_TYPE_UNSPECIFIED(0),
  REGISTRATION_TYPE_STANDARD(1),
  REGISTRATION_TYPE_MOJEID(2),
  REGISTRATION_TYPE_ITS_ME(3),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<RegistrationType> = object : EnumAdapter<RegistrationType>(
      RegistrationType::class,
      Syntax.PROTO_3,
      REGISTRATION_TYPE_UNSPECIFIED
    ) {
      override fun fromValue(`value`: Int): RegistrationType? = RegistrationType.fromValue(value)
    }

    /**
     * Numbers 0 to 3 match the declared constants; 4 or above returns null, so a new method needs
     * a branch here too.
     */
    @JvmStatic
    fun fromValue(`value`: Int): RegistrationType? = when (value) {
      0 -> REGISTRATION_TYPE_UNSPECIFIED
      1 -> REGISTRATION_TYPE_STANDARD
      2 -> REGISTRATION_TYPE_MOJEID
      3 -> REGISTRATION_TYPE_ITS_ME
      else -> null
    }
  }
}
