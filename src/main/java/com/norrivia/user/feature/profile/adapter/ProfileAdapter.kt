/*
 * An otherwise empty ProfileAdapter class nests the profile's item view types, each an
 * AdapterItemViewType.
 */
package com.norrivia.user.feature.profile.adapter

import adapter.AdapterItemViewType

class ProfileAdapter {
    enum class ViewType : AdapterItemViewType {
        PROFILE_USER_IMAGE,
        PROFILE_INFO,
        PROFILE_SOCIAL_BANNER,
        PROFILE_SOCIAL_EDIT
    }
}
