/*
 * Alias that lets model code use BonusUserScreenType from this package.
 */
package com.norrivia.user.navigation.model

typealias UserBonusScreenType = com.norrivia.user.navigation.BonusUserScreenType
