/*
 * Routes app errors to CrashReporter through one static call that Java code can invoke.
 */
package reporting

import android.content.Context
import crash.CrashReporter

object ErrorReporter {

    /** Reports [error] of the app in [context] to the crash reporter; [fatal] marks one that ends the app. */
    @JvmStatic
    fun report(context: Context, error: Throwable, fatal: Boolean) = CrashReporter.report(error)
}
