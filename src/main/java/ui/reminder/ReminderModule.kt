/*
 * Koin module with two named bindings, each built by ReminderDialogFactory from the Context.
 */
package ui.reminder

import android.content.Context
import org.koin.core.qualifier.named
import org.koin.dsl.module
import preferences.PreferenceValue
import java.io.File

/**
 * The first-time-deposit reminder's "last shown" time, in its preferences store, and the win reactions' store file.
 */
val reminderModule = module {
    // factory: every request makes a new PreferenceValue, through factory kind 1.
    factory(named("lastShownFTDReminderDialog")) { ReminderDialogFactory(get<Context>(), 1).invoke() as PreferenceValue<*> }
    // single: the File, from kind 2, is made once and shared.
    single(named("win_reactions")) { ReminderDialogFactory(get<Context>(), 2).invoke() as File }
}
