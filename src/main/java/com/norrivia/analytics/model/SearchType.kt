/*
 * Labels the category of a search as a protobuf enum, converting each constant to its wire number
 * and back. The adapter's decoding and Java callers both go through fromValue, so entries and
 * branches must agree.
 */
package com.norrivia.analytics.model

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class SearchType(override val `value`: Int) : WireEnum {
  SEARCH_TYPE_UNSPECIFIED(0),
  SEARCH_TYPE_GAMING(1),
  SEARCH_TYPE_SOCIAL_PROFILE(2),
  SEARCH_TYPE_EVENT(3),
  SEARCH_TYPE_RESULTS(4),
  SEARCH_TYPE_COMPETITION(5),
  SEARCH_TYPE_TEAM(6),
  SEARCH_TYPE_PLAYER(7),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SearchType> = object : EnumAdapter<SearchType>(
      SearchType::class,
      Syntax.PROTO_3,
      SEARCH_TYPE_UNSPECIFIED
    ) {
      override fun fromValue(`value`: Int): SearchType? = SearchType.fromValue(value)
    }

    /**
     * Eight numbers, 0 to 7, resolve; 8 or any negative value returns null.
     */
    @JvmStatic
    fun fromValue(`value`: Int): SearchType? = when (value) {
      0 -> SEARCH_TYPE_UNSPECIFIED
      1 -> SEARCH_TYPE_GAMING
      2 -> SEARCH_TYPE_SOCIAL_PROFILE
      3 -> SEARCH_TYPE_EVENT
      4 -> SEARCH_TYPE_RESULTS
      5 -> SEARCH_TYPE_COMPETITION
      6 -> SEARCH_TYPE_TEAM
      7 -> SEARCH_TYPE_PLAYER
      else -> null
    }
  }
}
