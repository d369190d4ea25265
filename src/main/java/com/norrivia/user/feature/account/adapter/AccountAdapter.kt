/*
 * AccountAdapter here only holds the nested ViewType enum, whose constants implement
 * AdapterItemViewType so that each row kind of the account list can act as an adapter view type.
 */
package com.norrivia.user.feature.account.adapter

import adapter.AdapterItemViewType

class AccountAdapter {
    /**
     * Each entry names one kind of row in the account list.
     */
    enum class ViewType : AdapterItemViewType {
        ACCOUNT_TRANSACTION,
        ACCOUNT_REFER_A_FRIEND,
        ACCOUNT_SIMPLE_ROW,
        ACCOUNT_INFO,
        ACCOUNT_BONUSES,
        ACCOUNT_RESPONSIBLE_GAMBLING,
    }
}
