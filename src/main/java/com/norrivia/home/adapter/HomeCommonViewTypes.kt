/*
 * Home list adapter view types: banners, loading placeholders, quick links and responsible
 * gambling info.
 */
package com.norrivia.home.adapter

import recycler.AdapterItemViewType

enum class HomeCommonViewTypes : AdapterItemViewType {
    VAN_HECKE_UNDERAGE_BANNER,
    MAINTENANCE_BANNER,
    GUEST_BANNER,
    PROMO_BANNERS_LOADING,
    PROMO_BANNERS,
    QUICK_LINKS_LOADING,
    QUICK_LINKS,
    RESPONSIBLE_GAMBLING_INFO
}
