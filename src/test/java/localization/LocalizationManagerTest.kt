/*
 * Resolves LocalizationManager from the global Koin container, which the app must already have
 * started under Robolectric, and checks three lookups: a plain key, a key with one format
 * argument, and an unknown key that comes back unchanged.
 */
package localization

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LocalizationManagerTest {

    @Test
    fun keysNameStringResourcesAndAMissingOneGivesTheKey() {
        val texts = GlobalContext.get().get<LocalizationManager>()
        assertEquals("Okay", texts.localize("label_popup_okay").toString())
        assertEquals("5 free spins", texts.getString("bonus.overview.balance.free_spins", "5"))
        assertEquals("user_api_error_taken", texts.localize("user_api_error_taken").toString())
    }
}
