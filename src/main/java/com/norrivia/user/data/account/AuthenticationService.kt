/*
 * Hosts an account authenticator and gives its binder to each client that binds to the service.
 */
package com.norrivia.user.data.account

import android.app.Service
import android.content.Intent
import android.os.IBinder
import auth.AccountAuthenticator
import com.norrivia.user.R

class AuthenticationService : Service() {

    lateinit var loginAction: String

    override fun onBind(intent: Intent): IBinder {
        return AccountAuthenticator(this, loginAction).iBinder
    }

    override fun onCreate() {
        super.onCreate()
        // Set here because Android calls onCreate before onBind, and onBind reads this lateinit
        // value.
        loginAction = getString(R.string.intent_authentication)
    }
}
