/*
 * Checks LanguageManager and LanguageManagerBase from the Koin container: the language chosen at
 * start, the locale strings derived from it, and what setLanguage does. A change stores the code
 * in shared preferences, publishes it, posts a notice and restarts MainActivity with a cleared
 * task. A later process start is imitated by stopping Koin and calling onCreate again, which
 * rebuilds the container from the stored code.
 */
package com.norrivia.games.core

import android.content.Intent
import com.norrivia.core.language.LanguageType
import com.norrivia.games.GamesApplication
import com.norrivia.games.ui.main.MainActivity
import localization.LanguageManager
import localization.LocalizationManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import snackbar.SnackbarManager

@RunWith(RobolectricTestRunner::class)
class LanguageManagerTest {

    private val app = RuntimeEnvironment.getApplication() as GamesApplication
    /**
     * A getter, so each use reads the current global container; the second test replaces that
     * container midway.
     */
    private val koin get() = GlobalContext.get()
    /**
     * Reads the stored code straight from the preferences file, or null when none was saved.
     */
    private val stored get() = app.getSharedPreferences("language_shared_preferences", 0).getString("currentLanguageCode", null)

    private fun LanguageManager.locales() = listOf(getLokaliseCode(), getLokaliseCountry(), getWikiLocale(), getFullLocale("_"))

    @Test
    fun withoutAStoredCodeTheDefaultLanguageIsUsedWithItsScript() {
        val manager = koin.get<LanguageManager>()
        assertEquals(LanguageType.SERBIAN, manager.languageType)
        assertEquals("sr-Latn-RS", koin.get<LocalizationManager>().fullLocale)
        // In order: code, country, wiki locale, full locale joined with "_"; the default language
        // has an empty country.
        assertEquals(listOf("sr", "", "rs", "sr-Latn_RS"), manager.locales())
    }

    @Test
    fun aChangeIsStoredPublishedAndReloadsTheAppWhoseNextStartUsesIt() {
        // Both test observers subscribe before the change, so its emissions are captured.
        val changes = koin.get<LanguageManager>().getLanguageObserver().test()
        val notices = koin.get<SnackbarManager>().events.test()
        koin.get<LanguageManager>().setLanguage("en")

        changes.assertValue("en")
        assertEquals("en", stored)
        val restart = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, restart.component!!.className)
        // Masks the flags so that only the clear-task bit is compared.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK)
        notices.assertValue("Language changed")
        // Starting the restart intent builds the activity that applies the new language.
        Robolectric.buildActivity(MainActivity::class.java, restart).setup()
        assertEquals(LanguageType.ENGLISH to "en-RS", koin.get<LanguageManager>().languageType to koin.get<LocalizationManager>().fullLocale)

        // Stopping Koin and calling onCreate again imitates a new process, which must read "en"
        // back from preferences.
        stopKoin()
        app.onCreate()
        assertEquals(LanguageType.ENGLISH, koin.get<LanguageManager>().languageType)
        assertEquals("en-RS", koin.get<LocalizationManager>().fullLocale)
    }

    @Test
    fun thePlainManagerTakesTheSystemLanguageAndKeepsIt() {
        // The plain manager takes English from the system and stores "en" without any setLanguage
        // call.
        val manager = koin.get<LanguageManagerBase>()
        assertEquals(LanguageType.ENGLISH, manager.languageType)
        assertEquals("en", stored)
        // Unlike the default manager, its country entry here is "RS".
        assertEquals(listOf("en", "RS", "rs", "en_RS"), manager.locales())
        assertEquals("en-RS", koin.get<LocalizationManager>().fullLocale)
    }
}
