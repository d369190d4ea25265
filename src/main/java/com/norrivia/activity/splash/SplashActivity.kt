package com.norrivia.activity.splash

/**
 * An empty class with no members or state.
 */
class SplashActivity
