/*
 * Checks, under Robolectric, that the preference named lastShownFTDReminderDialog persists a
 * timestamp. It relies on a Koin context that is already started. The value is set through one
 * lookup and read back through a second, and the store file under filesDir/datastore must be
 * non-empty afterwards. The test also checks that the win_reactions file binding points into that
 * same folder.
 */
package ui.reminder

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import preferences.PreferenceValue
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ReminderDialogFactoryTest {

    @Test
    fun theLastShownTimeIsWrittenToItsStoreFileAndReadBack() = runBlocking {
        val koin = GlobalContext.get()
        val lastShown = koin.get<PreferenceValue<Any>>(named("lastShownFTDReminderDialog"))
        lastShown.set(1_700_000_000_000L)

        assertEquals(1_700_000_000_000L, koin.get<PreferenceValue<Any>>(named("lastShownFTDReminderDialog")).get())
        val files = File(RuntimeEnvironment.getApplication().filesDir, "datastore")
        assertTrue(File(files, "FTDReminderDialog.preferences_pb").length() > 0)
        assertEquals(File(files, "win_reactions"), koin.get<File>(named("win_reactions")))
    }
}
