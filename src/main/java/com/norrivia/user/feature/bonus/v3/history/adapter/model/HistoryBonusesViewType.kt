/*
 * Each constant is an AdapterItemViewType, so one adapter can tell apart the headers, labels,
 * details, terms, promotion names and footers of the bonus history.
 */
package com.norrivia.user.feature.bonus.v3.history.adapter.model

import adapter.AdapterItemViewType

/**
 * Row kinds of the bonus history list.
 */
enum class HistoryBonusesViewType : AdapterItemViewType {
    STATE_HEADER,
    TITLE,
    STATE_LABEL,
    HISTORY_DETAILS,
    HISTORY_TERMS_AND_CONDITIONS,
    PROMOTION_NAME,
    STATE_FOOTER,
    EXPIRED_PROMOTION_FOOTER,
}
