/*
 * Holds two mutable, nullable fields that stay null until a caller assigns them.
 */
package com.norrivia.user.feature.money.browser

/** The money browser's presenter: the session its promotions tab is for and the tab shown. */
class BrowserPresenter {
    var currentDomainPromotionsTabItems: UserSession? = null
    var currentActiveTabType: ReferralConfig? = null
}
