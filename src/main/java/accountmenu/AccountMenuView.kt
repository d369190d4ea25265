package accountmenu

import base.BaseScreen

/** The account menu's screen. */
interface AccountMenuView : BaseScreen
