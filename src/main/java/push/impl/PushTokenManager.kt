/*
 * Implements PushTokenHandler and holds a NotificationTokenRepository, which @JvmField exposes to
 * Java as a plain field without a getter.
 */
package push.impl

import notifications.NotificationTokenRepository
import push.PushTokenHandler

class PushTokenManager(@JvmField val tokenRepository: NotificationTokenRepository) : PushTokenHandler
