package user.inbox

import mvp.PresenterContract

/**
 * The presenter of the user inbox.
 */
interface UserInboxContract : PresenterContract
