package menus

typealias ToolbarMenuClickListener = android.widget.Toolbar.OnMenuItemClickListener
