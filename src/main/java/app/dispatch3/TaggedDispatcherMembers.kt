/*
 * Each extension only forwards to an existing member, adding no logic, caching or checks of its
 * own.
 */
package app.dispatch3

import app.auth.TaskHandler
import com.norrivia.core.language.LanguageType
import localization.LanguageManager
import localization.LocalizationManager

// The members TaggedDispatcher calls under other names.

/** The splash loader that a TaskHandler holds. */
internal val TaskHandler.splashLoader: Any? get() = target

internal fun LanguageManager.getLanguageType(): LanguageType = languageType

/**
 * Spreads args unchanged into localize, so a call with no args passes an empty array.
 */
internal fun LocalizationManager.get(key: String, vararg args: Any?): CharSequence = localize(key, *args)
