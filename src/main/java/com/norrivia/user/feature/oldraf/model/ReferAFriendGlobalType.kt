package com.norrivia.user.feature.oldraf.model

/** How refer-a-friend runs in the market: off, with paid rewards or with free ones. */
enum class ReferAFriendGlobalType { NONE, PAID, FREE }
