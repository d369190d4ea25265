/*
 * Turns an account user into UserInfo by passing it to SwitchCallback and casting the result.
 */
package userinfomapper

import account.User
import app.callbacks.SwitchCallback
import appconfig.AppConfig
import userinfo.UserInfo

class UserInfoMapper(val config: AppConfig) {
    fun map(user: User) = SwitchCallback(7, this).apply(user) as UserInfo
}
