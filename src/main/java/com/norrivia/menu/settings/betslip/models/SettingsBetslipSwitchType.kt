/*
 * Enumerates two betslip switch kinds as plain constants with no attached data.
 */
package com.norrivia.menu.settings.betslip.models

enum class SettingsBetslipSwitchType {
    AUTO_ACCEPT_ODDS_CHANGES,
    CLEAR_AFTER_PURCHASE,
}
