/*
 * Carries the six values the identity check's SDK starts with. Only the access token is required;
 * the others may be null.
 */
package kyc

import accountconfig.AccountConfig
import app.callbacks.SwitchCallback
import com.norrivia.user.data.rest.model.ApiUserVerification

/** What the identity check's SDK is launched with. */
data class KycLaunchConfig(
    val flowName: String?,
    val environment: String?,
    val accessToken: String,
    val metadata: Map<String, String>?,
    val personalData: Map<String, String>?,
    val language: String?,
) {
    /**
     * of hands the verification and config as a pair to a SwitchCallback built with 16. It casts
     * the result, so it throws unless that result is a KycLaunchConfig.
     */
    companion object {
        /** The launch of [verification] in the market of [config]. */
        fun of(verification: ApiUserVerification, config: AccountConfig) = SwitchCallback(16, null).apply(verification to config) as KycLaunchConfig
    }
}
