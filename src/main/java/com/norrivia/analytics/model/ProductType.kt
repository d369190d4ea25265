/*
 * Classifies the product area as a protobuf enum number, decoded through the companion's fromValue
 * with unspecified as the proto3 default.
 */
package com.norrivia.analytics.model

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class ProductType(override val `value`: Int) : WireEnum {
  PRODUCT_TYPE_UNSPECIFIED(0),
  SPORTS(1),
  GAMING(2),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ProductType> = object : EnumAdapter<ProductType>(
      ProductType::class,
      Syntax.PROTO_3,
      PRODUCT_TYPE_UNSPECIFIED
    ) {
      override fun fromValue(`value`: Int): ProductType? = ProductType.fromValue(value)
    }

    /**
     * Returns null for anything but 0 to 2, e.g. 3, rather than falling back to unspecified.
     */
    @JvmStatic
    fun fromValue(`value`: Int): ProductType? = when (value) {
      0 -> PRODUCT_TYPE_UNSPECIFIED
      1 -> SPORTS
      2 -> GAMING
      else -> null
    }
  }
}
