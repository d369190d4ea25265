/*
 * Maps each multimedia manipulation kind to its protobuf wire number and back. The companion
 * adapter encodes constants by value under proto3 rules and decodes through fromValue, so a new
 * constant needs both an entry and a matching when branch.
 */
package com.norrivia.analytics.model

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class MultimediaManipulationType(override val `value`: Int) : WireEnum {
  MULTIMEDIA_MANIPULATION_TYPE_UNSPECIFIED(0),
  UNPIN(1),
  PIN(2),
  HIDE(3),
  UNHIDE(4),
  ENTER_FULLSCREEN(5),
  EXIT_FULLSCREEN(6),
  MOVE(7),
  MINIMISE(8),
  MAXIMISE(9),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<MultimediaManipulationType> = object :
        EnumAdapter<MultimediaManipulationType>(
      MultimediaManipulationType::class,
      Syntax.PROTO_3,
      MULTIMEDIA_MANIPULATION_TYPE_UNSPECIFIED
    ) {
      // Numbers outside 0 to 9, such as 10, come back null, which tells the adapter the number is
      // not a known constant.
      override fun fromValue(`value`: Int): MultimediaManipulationType? =
          MultimediaManipulationType.fromValue(value)
    }

    @JvmStatic
    fun fromValue(`value`: Int): MultimediaManipulationType? = when (value) {
      0 -> MULTIMEDIA_MANIPULATION_TYPE_UNSPECIFIED
      1 -> UNPIN
      2 -> PIN
      3 -> HIDE
      4 -> UNHIDE
      5 -> ENTER_FULLSCREEN
      6 -> EXIT_FULLSCREEN
      7 -> MOVE
      8 -> MINIMISE
      9 -> MAXIMISE
      else -> null
    }
  }
}
