package permissions

/** A screen that asks for a permission. */
interface PermissionView
