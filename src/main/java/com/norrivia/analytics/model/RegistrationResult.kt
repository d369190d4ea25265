/*
 * Carries the outcome of a registration as a proto3 enum, encoded by number and decoded through
 * fromValue, which both the adapter and Java callers can use.
 */
package com.norrivia.analytics.model

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class RegistrationResult(override val `value`: Int) : WireEnum {
  REGISTRATION_RESULT_UNSPECIFIED(0),
  REGISTRATION_RESULT_SUCCESS(1),
  REGISTRATION_RESULT_FAIL(2),
  ;

  companion object {
    /**
     * The unspecified constant, value 0, is the default passed to Wire, distinct from both success
     * and failure.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<RegistrationResult> = object : EnumAdapter<RegistrationResult>(
      RegistrationResult::class,
      Syntax.PROTO_3,
      REGISTRATION_RESULT_UNSPECIFIED
    ) {
      override fun fromValue(`value`: Int): RegistrationResult? =
          RegistrationResult.fromValue(value)
    }

    @JvmStatic
    fun fromValue(`value`: Int): RegistrationResult? = when (value) {
      0 -> REGISTRATION_RESULT_UNSPECIFIED
      1 -> REGISTRATION_RESULT_SUCCESS
      2 -> REGISTRATION_RESULT_FAIL
      else -> null
    }
  }
}
