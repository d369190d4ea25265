package navigationext

import com.norrivia.core.navigation.ScreenType
import com.norrivia.core.navigation.model.Modality
import navigator.AppNavigatorImpl

/** Opens [screen] with [args] over the navigator's host. */
fun AppNavigatorImpl.navigateTo(screen: ScreenType, args: Any?) = navigate(checkNotNull(host), screen, args, Modality.MODAL)
