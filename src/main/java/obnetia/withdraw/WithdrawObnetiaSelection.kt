/*
 * Pairs a chosen WithdrawObnetia with the requestKey of the screen that asked for it.
 */
package obnetia.withdraw

import com.norrivia.user.data.model.WithdrawObnetia

data class WithdrawObnetiaSelection(val requestKey: String, val obnetia: WithdrawObnetia)
