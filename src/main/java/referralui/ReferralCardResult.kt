package referralui

import com.norrivia.user.feature.oldraf.model.ReferAFriendDialogArgsData

/** The refer-a-friend card and the dialog it opens; both null when there is no card. */
data class ReferralCardResult(val cardUiModel: ReferralCardUiModel?, val dialogDataModel: ReferAFriendDialogArgsData?)
