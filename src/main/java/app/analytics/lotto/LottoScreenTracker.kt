/*
 * Keeps the last lotto screen-open event in a mutable field; isNew builds an ActionHandler with
 * code 17 over this tracker and returns its test result.
 */
package app.analytics.lotto

import app.handler.ActionHandler
import com.norrivia.analytics.model.ScreenOpenGamingLottoOpen

/** The lotto screens' analytics: the last screen-open event sent. */
class LottoScreenTracker {
    var lastScreenEvent: ScreenOpenGamingLottoOpen? = null

    /** Whether [event] differs from the last one sent. */
    fun isNew(event: ScreenOpenGamingLottoOpen?) = ActionHandler(17, this).test(event)
}
