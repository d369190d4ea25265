package navigation

import androidx.fragment.app.Fragment
import navigator.ScreenNavigator

/** Opens [screen] with [args] above this screen. */
fun ScreenNavigator.navigateTo(screen: Any, args: Any? = null) = DepositNavigator.navigate(this, screen, args, 0)

/** Opens the dialog [dialog] above everything. */
fun Fragment.openDialogScreen(dialog: Any, args: Any? = null) = DepositNavigator.showDialog(this, dialog, args)
