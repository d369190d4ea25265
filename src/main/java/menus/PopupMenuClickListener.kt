package menus

typealias PopupMenuClickListener = android.widget.PopupMenu.OnMenuItemClickListener
