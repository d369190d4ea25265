/*
 * The dialog's state, wrapping a single WelcomeBonusViewState that must always be given.
 */
package com.norrivia.user.feature.bonus.welcomebonusdialog.model

data class WelcomeBonusState(val viewState: WelcomeBonusViewState)
