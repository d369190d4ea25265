package com.norrivia.user.feature.oldraf.model

import java.io.Serializable
import java.text.NumberFormat

/** What the refer-a-friend dialog shows: the market's programme, the user's code and whether they qualify. */
data class ReferAFriendDialogArgsData(
    val countryType: String?,
    val globalType: ReferAFriendGlobalType,
    val reward: String?,
    val rewardCurrency: String?,
    val numberFormat: NumberFormat?,
    val code: String?,
    val userId: String,
    val userName: String,
    val inviteUrl: String?,
    val terms: String?,
    val isEligible: Boolean,
    val sourceType: String?,
) : Serializable
