/*
 * Wraps one SharedPreferences in two views: StartPreferences writes the first-start flag, and
 * ConsentPreferences checks whether a consent answer exists. load zips six Singles through a
 * TaggedDispatcher wrapping a TaskHandler bound to this loader. The result emits only after all
 * six succeed, and it fails as soon as any one of them fails.
 */
package com.norrivia.activity.splash

import android.content.SharedPreferences
import app.auth.TaskHandler
import app.dispatch3.TaggedDispatcher
import coreconfig.CoreAppConfig
import coreconfig.CoreUser
import io.reactivex.rxjava3.core.Single
import outcome.Outcome
import splashdata.SplashExtras

/** The splash's loading: what the app starts with, and its first start and analytics consent in [preferences]. */
class SplashLoader(preferences: SharedPreferences) {

    val startPreferences = StartPreferences(preferences)

    val consentPreferences = ConsentPreferences(preferences)

    class StartPreferences(private val preferences: SharedPreferences) {
        // apply updates the in-memory value at once and writes it to disk later.
        fun setFirstTimeStart(first: Boolean) = preferences.edit().putBoolean("first_time_start", first).apply()
    }

    class ConsentPreferences(private val preferences: SharedPreferences) {
        /**
         * Checks only that the key exists, so a stored false still counts as answered.
         */
        fun isAnalyticsOnboardingAnswered(): Boolean = preferences.contains("analytics_consent")
    }

    /** The splash's result once all six are in; the last is the splash's minimum time, in milliseconds. */
    fun load(
        config: Single<CoreAppConfig>, user: Single<CoreUser>, extras: Single<SplashExtras>,
        versionCheck: Single<Outcome>, link: Single<Outcome>, minimumTime: Single<Long>,
    ): Single<Any> = Single.zipArray(TaggedDispatcher(15, TaskHandler(15, this)), config, user, extras, versionCheck, link, minimumTime)
}
