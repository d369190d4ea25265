/*
 * One loading value, then a success outcome and an error outcome each for accepting and for
 * rejecting.
 */
package com.norrivia.user.feature.bonus.welcomebonusdialog.model

/**
 * What the welcome-bonus dialog shows: loading, or how accepting or rejecting the bonus ended.
 */
enum class WelcomeBonusViewState {
    LOADING,
    SUCCESS_ACCEPTED,
    ERROR_ACCEPTED,
    SUCCESS_REJECTED,
    ERROR_REJECTED,
}
