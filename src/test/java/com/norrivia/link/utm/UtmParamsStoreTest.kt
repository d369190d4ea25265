/*
 * Checks that UtmParamsStore, taken from Koin, replays the UTM values kept in shared preferences
 * to each subscriber, and emits nothing when none are kept.
 */
package com.norrivia.link.utm

import com.norrivia.core.link.UtmParams
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UtmParamsStoreTest {

    @Test
    fun keptParamsAreReplayedToEachNewSubscriber() {
        // The preferences are written with commit before the store is fetched, so the stored
        // campaign and source are on disk when it reads them.
        RuntimeEnvironment.getApplication().getSharedPreferences(UtmPreferencesManager.FILE, 0).edit()
            .putString(UtmPreferencesManager.CAMPAIGN, "spring").putString(UtmPreferencesManager.SOURCE, "mail").commit()
        val store = GlobalContext.get().get<UtmParamsStore>()

        val params = UtmParams("spring", "mail", null, null, null)
        // Two separate subscriptions each get the same value, so the subject replays it rather
        // than handing it out once. Unset fields stay null.
        store.subject.test().assertValue(params)
        store.subject.test().assertValue(params)
    }

    @Test
    fun withoutKeptParamsNothingIsReplayed() {
        // With no campaign or source written, the subject has no value to replay, so a new
        // subscriber sees no values at all.
        GlobalContext.get().get<UtmParamsStore>().subject.test().assertNoValues()
    }
}
