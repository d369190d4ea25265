/*
 * Checks that the global CountedTitleSpan appends a positive count in brackets to the bottom_games
 * title, and leaves the title bare at zero.
 */
package ui.titles

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CountedTitleSpanTest {

    @Test
    fun aPositiveCountFollowsTheTitleInBrackets() {
        val titles = GlobalContext.get().get<CountedTitleSpan>()

        assertEquals("Games (3)", titles.buildTitleWithCount(3, "bottom_games").toString())
        assertEquals("Games", titles.buildTitleWithCount(0, "bottom_games").toString())
    }
}
