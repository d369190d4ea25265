package permissions

/** The presenter of a screen that asks for a permission. */
open class PermissionPresenter : mvp.BasePresenter()
