/*
 * Looks up the device account that has the app's own account type.
 */
package usermanagement

import android.accounts.Account
import android.accounts.AccountManager
import android.content.Context
import com.norrivia.games.R

/**
 * The app's account on the device, of the type of the app's account authenticator.
 */
class AccountProvider(private val context: Context) {

    /**
     * Gives null when there is no such account, and the first that AccountManager lists when there
     * are several.
     */
    fun currentAccount(): Account? =
        AccountManager.get(context).getAccountsByType(context.getString(R.string.account_type)).firstOrNull()
}
