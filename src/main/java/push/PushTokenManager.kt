/*
 * An empty class, PushTokenManager, which is a different type from the one in push.impl.
 */
package push

class PushTokenManager
