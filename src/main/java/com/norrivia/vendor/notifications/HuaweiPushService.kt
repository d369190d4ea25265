/*
 * HMS calls onNewToken with each new push token, and the service passes that token to an
 * ActionDispatcher made with kind 11 and itself.
 */
package com.norrivia.vendor.notifications

import app.debug.ActionDispatcher
import com.huawei.hms.push.HmsMessageService
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import push.PushTokenHandler

/** Huawei push's service of the app: a new token goes to the push token handler. */
class HuaweiPushService : HmsMessageService(), KoinComponent {
    /**
     * Koin resolves the handler on the first read of the Lazy, not when the service is created.
     */
    @JvmField
    val tokenHandler: Lazy<Any> = inject<PushTokenHandler>()

    override fun onNewToken(token: String) = ActionDispatcher(11, this).accept(token)
}
