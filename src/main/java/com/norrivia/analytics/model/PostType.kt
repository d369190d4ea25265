/*
 * Tags a post's kind as a proto3 enum; the adapter writes each constant's number and reads it back
 * via fromValue.
 */
package com.norrivia.analytics.model

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class PostType(override val `value`: Int) : WireEnum {
  POST_TYPE_UNSPECIFIED(0),
  POST_TYPE_POST(1),
  POST_TYPE_ANALYSIS(2),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<PostType> = object : EnumAdapter<PostType>(
      PostType::class,
      Syntax.PROTO_3,
      POST_TYPE_UNSPECIFIED
    ) {
      override fun fromValue(`value`: Int): PostType? = PostType.fromValue(value)
    }

    /**
     * Only 0, 1 and 2 resolve; every other number yields null, which the adapter treats as
     * unknown.
     */
    @JvmStatic
    fun fromValue(`value`: Int): PostType? = when (value) {
      0 -> POST_TYPE_UNSPECIFIED
      1 -> POST_TYPE_POST
      2 -> POST_TYPE_ANALYSIS
      else -> null
    }
  }
}
