/*
 * Builds data store file paths from the application context, so any context passed in yields the
 * same path.
 */
package files

import android.content.Context
import java.io.File

object StoreFiles {

    /** The file [name] of the app's data stores, in the folder "datastore" of the app's files. */
    fun fileFor(context: Context, name: String): File = File(context.applicationContext.filesDir, "datastore/$name")
}
