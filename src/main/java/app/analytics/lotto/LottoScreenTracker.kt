package app.analytics.lotto

import com.norrivia.analytics.model.ScreenOpenGamingLottoOpen

/** The lotto screens' analytics: the last screen-open event sent. */
class LottoScreenTracker {
    var lastScreenEvent: ScreenOpenGamingLottoOpen? = null
}
