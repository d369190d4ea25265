/*
 * Shares app items as AppsFlyer invite links. share builds the link data from the item and asks
 * the OneLink factory for a link through an ActionDispatcher. It then logs the invite with
 * AppsFlyer and opens the system share chooser. The shares subject is subscribed when the manager
 * is constructed.
 */
package com.norrivia.link.appsflyer

import android.content.Context
import android.content.Intent
import app.user.flow.ActionDispatcher
import com.appsflyer.share.ShareInviteHelper
import com.norrivia.link.appsflyer.config.AppsFlyerOneLinkData
import com.norrivia.link.share.PostShareItem
import com.norrivia.link.share.ShareItemData
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.Optional

/**
 * Shares the app's items as AppsFlyer OneLinks: each item posted to [shares] is shared as it comes.
 */
class AppsFlyerShareManager(private val context: Context, private val oneLinkFactory: OneLinkFactory) {

    val shares: PublishSubject<ShareItemData> = PublishSubject.create<ShareItemData>().also { it.subscribe(ActionDispatcher(21, this)::accept) }

    /**
     * Shares [item]'s OneLink: the invite is logged with AppsFlyer and the system's share sheet opens with the link.
     * An item whose link can't be made is not shared.
     */
    fun share(item: ShareItemData) {
        // A post item uses its type's lowercase name as the campaign and sends the post, user and
        // event name as parameters. Any other item gets the campaign "share" with no parameters.
        val data = when (item) {
            is PostShareItem -> AppsFlyerOneLinkData(item.type.name.lowercase(), CHANNEL,
                mapOf("post_id" to item.postId, "referrer_user_id" to item.userId, "af_og_title" to item.eventName))
            else -> AppsFlyerOneLinkData("share", CHANNEL, emptyMap())
        }
        // An empty result ends the call here, before any invite is logged or the chooser is shown.
        val link = (ActionDispatcher(23, oneLinkFactory).apply(data) as Optional<*>).orElse(null) ?: return
        ShareInviteHelper.logInvite(context, data.channel, data.params)
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link.toString())
        // FLAG_ACTIVITY_NEW_TASK is required because the stored context need not be an activity.
        context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    private companion object {
        const val CHANNEL = "share"
    }
}
