// Stand-in for the editor of AndroidX security-crypto's EncryptedSharedPreferences, under the name the compiled code
// gives it: it writes to the preferences' file.
package androidx.security.crypto

import android.content.SharedPreferences

class b_2(editor: SharedPreferences.Editor) : SharedPreferences.Editor by editor
