package app.dispatch3

import app.auth.TaskHandler
import com.google.gson.Gson
import com.norrivia.core.language.LanguageType
import localization.LanguageManager
import localization.LocalizationManager
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormatter

// The members TaggedDispatcher calls under other names.

/** The splash loader that a TaskHandler holds. */
internal val TaskHandler.splashLoader: Any? get() = target

internal fun Gson.d(type: Class<*>, json: String?): Any? = fromJson(json, type)

internal fun DateTimeFormatter.parse(text: String): DateTime = parseDateTime(text)

internal fun DateTime.u(millis: Long): DateTime = withMillis(millis)

internal fun LanguageManager.getLanguageType(): LanguageType = languageType

internal fun LocalizationManager.get(key: String, vararg args: Any?): CharSequence = localize(key, *args)
