package menu

/** An item of a menu, which may open a submenu. */
class MenuEntry(val submenu: MenuModel?)
