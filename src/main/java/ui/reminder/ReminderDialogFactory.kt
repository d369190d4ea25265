/*
 * Supplies one of three objects on demand, chosen by mode. Mode 0 passes the application context
 * and the name "FTDReminderDialog" to com.bumptech.glide.d_2.y. Mode 1 returns a PreferenceValue
 * over the cached "FTDReminderDialog" store, and any other mode returns the "win_reactions" file
 * from StoreFiles. Mode 1 depends on mode 0: a new store receives a mode-0 factory as its last
 * argument rather than that factory's result, so StoreFactory decides when that call happens.
 */
package ui.reminder

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import common.DefinitionKind
import coroutines.DispatcherProvider
import coroutines.Scopes
import files.StoreFiles
import kotlin.jvm.functions.Function0
import kotlin.reflect.KClass
import persistence.StoreFactory
import preferences.PreferenceStores
import preferences.PreferenceValue
import support.PreferenceKeys

class ReminderDialogFactory(val context: Context, val mode: Int) : Function0<Any> {
    override fun invoke(): Any {
        return when (mode) {
            0 -> {
                val applicationContext = context.applicationContext
                com.bumptech.glide.d_2.y(applicationContext, "FTDReminderDialog")
            }
            1 -> {
                // stores are created once per name and cached
                val cache = PreferenceStores.cache
                var store = cache.get("FTDReminderDialog")
                if (store == null) {
                    store = StoreFactory.create(
                        null,
                        DefinitionKind.EMPTY,
                        Scopes.scopeOf(DispatcherProvider.io.plus(Scopes.supervisorJob())),
                        ReminderDialogFactory(context, 0)
                    )
                    cache.put("FTDReminderDialog", store)
                }
                // Only the DataStore part of this cast is checked at run time, because the
                // Preferences type argument is erased.
                val dataStore = store as DataStore<Preferences>
                val type: KClass<*> = Long::class
                // Because type is fixed to Long::class, the Long branch is taken. Every branch
                // builds the same key under "lastShownFTDReminderDialog", and the else branch
                // throws only if type is changed to a class that is not listed.
                val key = when (type) {
                    Int::class -> PreferenceKeys.create("lastShownFTDReminderDialog", "name", "lastShownFTDReminderDialog")
                    Double::class -> PreferenceKeys.create("lastShownFTDReminderDialog", "name", "lastShownFTDReminderDialog")
                    String::class -> PreferenceKeys.create("lastShownFTDReminderDialog", "name", "lastShownFTDReminderDialog")
                    Boolean::class -> PreferenceKeys.create("lastShownFTDReminderDialog", "name", "lastShownFTDReminderDialog")
                    Float::class -> PreferenceKeys.create("lastShownFTDReminderDialog", "name", "lastShownFTDReminderDialog")
                    Long::class -> PreferenceKeys.create("lastShownFTDReminderDialog", "name", "lastShownFTDReminderDialog")
                    else -> throw IllegalStateException(
                        "Type: ${Long::class} must be one of Int, Double, String, Boolean, Float, Long"
                    )
                }
                PreferenceValue(dataStore, key)
            }
            else -> {
                // Modes other than 0 and 1 resolve the "win_reactions" file from the application
                // context, not from the given context.
                val applicationContext = context.applicationContext
                StoreFiles.fileFor(applicationContext, "win_reactions")
            }
        }
    }
}
