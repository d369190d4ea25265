/*
 * Keeps at most one photo in an identity folder under filesDir, because store clears the folder
 * before copying.
 */
package storage

import android.content.Context
import java.io.File

/**
 * Keeps the photo of the user's identity document in the app's files until it is uploaded or dropped.
 */
class IdentityPhotoStorage(private val context: Context) {

    /**
     * The getter creates the folder on every access, so it exists before listing or copying.
     */
    private val folder: File
        get() = File(context.filesDir, "identity").apply { mkdirs() }

    /** Keeps [photo] in place of any photo kept before. */
    fun store(photo: File): File {
        clear()
        // copyTo keeps the file's name and throws if a file with that name is still there.
        return photo.copyTo(File(folder, photo.name))
    }

    fun clear() {
        folder.listFiles()?.forEach { it.delete() }
    }
}
