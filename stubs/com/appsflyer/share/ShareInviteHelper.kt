// Stand-in for the AppsFlyer SDK's ShareInviteHelper (not served by Maven Central): it records the invites that the
// app logs instead of sending them. Only the members the app calls.
package com.appsflyer.share

import android.content.Context
import java.util.concurrent.CopyOnWriteArrayList

object ShareInviteHelper {

    /** An invite as the app logged it. */
    data class Invite(val channel: String, val params: Map<String, String>?)

    val invites = CopyOnWriteArrayList<Invite>()

    @JvmStatic
    fun logInvite(context: Context, channel: String, params: Map<String, String>?) {
        invites += Invite(channel, params)
    }
}
