/*
 * Requests the player's licence from the user service. The returned Single runs a SwitchCallback,
 * built with 20 and this cache, on each success before passing the value on.
 */
package license

import app.callbacks.SwitchCallback
import com.norrivia.user.data.rest.model.ApiPlayerLicenseData
import user.UserService

/** The licence the player accepted, loaded from the backend and kept under [cacheKey] (the market). */
class LicenseCache(private val userService: UserService, val cacheKey: String?) {

    var cachedEntry: Pair<String, ApiPlayerLicenseData>? = null

    fun load() = userService.playerLicense().doOnSuccess(SwitchCallback(20, this))
}
