package com.norrivia.activity.splash

/**
 * The splash screen's presenter, which the app does not hold yet.
 */
interface SplashPresenter
