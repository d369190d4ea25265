// AndroidX security-crypto's EncryptedSharedPreferences under the name the compiled code gives it.
package androidx.security.crypto

typealias c_2 = EncryptedSharedPreferences
