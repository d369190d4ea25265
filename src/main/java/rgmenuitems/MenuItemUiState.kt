package rgmenuitems

import com.norrivia.user.feature.responsiblegambling.menu.models.ResponsibleGamblingMenuType

/** A row of the responsible gambling menu. */
data class MenuItemUiState(val type: ResponsibleGamblingMenuType, val title: CharSequence)
