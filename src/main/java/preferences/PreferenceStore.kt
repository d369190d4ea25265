/*
 * Backs delegated properties with one SharedPreferences file and stores every value as a string
 * under its property's name. Two properties with the same name therefore share one value.
 * initSharedPreferences must run before any property is used.
 */
package preferences

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import io.reactivex.rxjava3.functions.Consumer
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Properties kept in a preferences file, which [initSharedPreferences] opens before they are read. A property is
 * kept under its name: a text as it is, any other value as [gson]'s JSON.
 */
open class PreferenceStore(private val context: Context, private val gson: Gson) {

    /**
     * Because this is lateinit, a property used before initSharedPreferences throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var preferences: SharedPreferences

    fun initSharedPreferences(name: String) {
        preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)
    }

    /** A property of [default] until one is set; [listener] gets each value set. */
    fun <T : Any> pref(default: T, listener: Consumer<in T>? = null): ReadWriteProperty<Any?, T> =
        object : ReadWriteProperty<Any?, T> {
            @Suppress("UNCHECKED_CAST")
            override fun getValue(thisRef: Any?, property: KProperty<*>): T {
                val stored = preferences.getString(property.name, null) ?: return default
                // Gson parses into the default's runtime class, so with a default of 0 a stored
                // "5" reads back as 5.
                return if (default is String) stored as T else gson.fromJson(stored, default.javaClass)
            }

            override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
                // apply writes in the background, so the listener can run before the value reaches
                // disk.
                preferences.edit().putString(property.name, value as? String ?: gson.toJson(value)).apply()
                listener?.accept(value)
            }
        }
}
