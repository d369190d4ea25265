package com.norrivia.user.feature.money.browser.model

import com.norrivia.core.fragment.browser.BrowserFragmentArgsData
import com.norrivia.user.feature.money.expandable.MoneyTransferType

/** A payment page that a deposit of [amount] by [type] finishes on: its [title] and [url]. */
data class MoneyTransferBrowserArgsData(val title: CharSequence, val url: String, val type: MoneyTransferType, val amount: Double) {

    /** The page as the in-app browser opens it. */
    fun toBrowserArgs() = BrowserFragmentArgsData(url, title)
}
