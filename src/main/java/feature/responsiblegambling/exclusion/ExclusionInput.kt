package feature.responsiblegambling.exclusion

import account.AccountConfig
import account.UserSession
import com.norrivia.user.data.model.UserProfile
import com.norrivia.user.feature.responsiblegambling.exclusion.models.ExclusionState
import com.norrivia.user.feature.responsiblegambling.exclusion.models.ExclusionType

/**
 * What the exclusion screen's view state is made of.
 */
data class ExclusionInput(
    val type: ExclusionType,
    val config: AccountConfig,
    val profile: UserProfile,
    val session: UserSession.State,
    val state: ExclusionState,
)
