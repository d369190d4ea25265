/*
 * Browser post message kinds. kotlinx.serialization maps each one to the wire name given in its
 * @SerialName.
 */
package com.norrivia.lotto.feature.browser.postmessage.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal enum class BrowserPostMessageType {
    @SerialName("login_popup")
    LOGIN,

    @SerialName("update_balance")
    UPDATE_BALANCE
}
