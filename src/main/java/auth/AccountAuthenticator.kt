/*
 * Answers AccountManager's calls for the app's account type. Adding an account and asking for a
 * token both return an intent to the app's login screen instead of a result, and the other calls
 * report nothing. AccountManager can launch that intent, and the login screen answers through the
 * response it carries.
 */
package auth

import android.accounts.AbstractAccountAuthenticator
import android.accounts.Account
import android.accounts.AccountAuthenticatorResponse
import android.accounts.AccountManager
import android.content.Context
import android.content.Intent
import android.os.Bundle

/**
 * The app's account authenticator: adding an account, or a token for one, asks the user to sign in through the app's
 * screen for [loginAction]. The app keeps no other account data with the system.
 */
class AccountAuthenticator(private val context: Context, private val loginAction: String) :
    AbstractAccountAuthenticator(context) {

    /**
     * Any account type, token type, features or options are ignored; the result is always the
     * login intent.
     */
    override fun addAccount(
        response: AccountAuthenticatorResponse?, accountType: String?, authTokenType: String?,
        requiredFeatures: Array<out String>?, options: Bundle?,
    ): Bundle = loginIntent(response)

    /**
     * No token is ever returned directly, even for an existing account; the caller is always sent
     * to sign in.
     */
    override fun getAuthToken(
        response: AccountAuthenticatorResponse?, account: Account?, authTokenType: String?, options: Bundle?,
    ): Bundle = loginIntent(response)

    override fun editProperties(response: AccountAuthenticatorResponse?, accountType: String?): Bundle? = null

    override fun confirmCredentials(response: AccountAuthenticatorResponse?, account: Account?, options: Bundle?): Bundle? = null

    override fun getAuthTokenLabel(authTokenType: String?): String? = null

    override fun updateCredentials(
        response: AccountAuthenticatorResponse?, account: Account?, authTokenType: String?, options: Bundle?,
    ): Bundle? = null

    /**
     * True only when no features are asked for: null or an empty array gives true, and any
     * requested feature gives false.
     */
    override fun hasFeatures(response: AccountAuthenticatorResponse?, account: Account?, features: Array<out String>?): Bundle =
        Bundle().apply { putBoolean(AccountManager.KEY_BOOLEAN_RESULT, features.isNullOrEmpty()) }

    /**
     * setPackage limits the intent to this app's own components for loginAction, and the intent
     * carries the response so that the login screen can send the result back.
     */
    private fun loginIntent(response: AccountAuthenticatorResponse?): Bundle = Bundle().apply {
        putParcelable(AccountManager.KEY_INTENT, Intent(loginAction).setPackage(context.packageName)
            .putExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, response))
    }
}
