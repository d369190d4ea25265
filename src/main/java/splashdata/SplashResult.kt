package splashdata

import com.norrivia.link.DynamicLink
import coreconfig.CoreAppConfig
import coreconfig.CoreUser
import outcome.Outcome

/**
 * What the splash loaded: the config, the user, the start's extras, the version check, the link the app was opened
 * with (none when its lookup failed), and whether the analytics consent is still to be asked.
 */
data class SplashResult(
    val config: CoreAppConfig,
    val user: CoreUser,
    val extras: SplashExtras,
    val versionCheck: Outcome,
    val link: DynamicLink?,
    val analyticsOnboardingPending: Boolean,
)
