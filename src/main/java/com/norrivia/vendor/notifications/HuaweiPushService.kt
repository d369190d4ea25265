package com.norrivia.vendor.notifications

/** Huawei push's service of the app: a new token goes to the push token handler. */
class HuaweiPushService(@JvmField val tokenHandler: Lazy<Any>)
