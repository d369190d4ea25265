// Stand-in for AndroidX security-crypto's EncryptedSharedPreferences (an AAR Maven Central does not serve): the
// preferences of the file it is made for, kept unencrypted. Only the members the app calls.
package androidx.security.crypto

import android.content.Context
import android.content.SharedPreferences

class EncryptedSharedPreferences private constructor(private val preferences: SharedPreferences) :
    SharedPreferences by preferences {

    companion object {
        /** The preferences of [fileName]; the master key is the real class's, unused here. */
        @JvmStatic
        fun create(fileName: String, masterKeyAlias: String, context: Context): EncryptedSharedPreferences =
            EncryptedSharedPreferences(context.getSharedPreferences(fileName, Context.MODE_PRIVATE))
    }
}
