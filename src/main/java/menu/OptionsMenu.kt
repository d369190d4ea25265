package menu

import android.view.Menu

/** The options menu of a toolbar's action bar. */
abstract class OptionsMenu : Menu
