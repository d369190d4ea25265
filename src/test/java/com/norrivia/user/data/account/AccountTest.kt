/*
 * Checks two parts of the user account data in a Robolectric app. The authenticator service
 * declared in the manifest must bind to an account-authenticator binder, and the user-data Gson
 * from Koin must write Joda dates as epoch milliseconds and read an unparseable date as null.
 */
package com.norrivia.user.data.account

import android.accounts.AccountManager
import android.app.Service
import android.content.Intent
import com.google.gson.Gson
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AccountTest {

    @Test
    fun bindingTheManifestsAuthenticatorServiceGivesTheAuthenticatorsBinder() {
        val context = RuntimeEnvironment.getApplication()
        // The package is set to the app's own package, so resolveService can only match the
        // authenticator service that the app declares, not one from another app.
        val intent = Intent(AccountManager.ACTION_AUTHENTICATOR_INTENT).setPackage(context.packageName)
        // The class is loaded by the name found in the manifest entry, and the cast lets
        // Robolectric build it as a Service.
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(context.packageManager.resolveService(intent, 0)!!.serviceInfo.name) as Class<Service>

        // buildService followed by create runs the service's onCreate before onBind, as the system
        // would, so the binder comes from a fully created service.
        val binder = Robolectric.buildService(type, intent).create().get().onBind(intent)
        // The descriptor shows that the returned binder speaks the platform's
        // account-authenticator interface, which AccountManager needs in order to call it.
        assertEquals("android.accounts.IAccountAuthenticator", binder!!.interfaceDescriptor)
    }

    @Test
    fun theUserDataGsonKeepsDatesAsMillisAndReadsABadDateAsNull() {
        // The userDataGson qualifier picks this named Gson from Koin, not any other Gson binding.
        val gson = GlobalContext.get().get<Gson>(userDataGson)
        val date = DateTime(1_700_000_000_000L)

        // A date is written as a bare number of milliseconds, 1700000000000, and read back to an
        // equal DateTime.
        assertEquals("1700000000000", gson.toJson(date))
        assertEquals(date, gson.fromJson("1700000000000", DateTime::class.java))
        // A string that is not a date yields null instead of an exception.
        assertNull(gson.fromJson("\"tomorrow\"", DateTime::class.java))
    }
}
