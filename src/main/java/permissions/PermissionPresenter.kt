package permissions

import app.auth.TaskHandler

/** The presenter of a screen that asks for a permission. */
open class PermissionPresenter : mvp.BasePresenter() {

    /** The permission was refused ([error]): its screen says so. */
    fun onPermissionError(error: Throwable) = TaskHandler(23, this).accept(error)
}
