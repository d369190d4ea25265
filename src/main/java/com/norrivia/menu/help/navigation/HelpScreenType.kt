/*
 * Help section screen types for navigation, from FAQ to SUPER_BONUS. All twelve report isDialog as
 * false.
 */
package com.norrivia.menu.help.navigation

import com.norrivia.core.navigation.ScreenType

enum class HelpScreenType : ScreenType {
    FAQ, ABOUT_US, JOBS, PAYMENT_METHODS, CONTACT_US, BETSHOPS, PRIVACY_POLICY,
    RESPONSIBLE_GAMBLING, TERMS_AND_CONDITIONS, RULES, LICENSE_INFORMATION, SUPER_BONUS;

    override val isDialog = false
}
