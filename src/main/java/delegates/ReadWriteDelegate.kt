/*
 * Mirrors Kotlin's property delegate operators, keyed by owner and property.
 */
package delegates

import reflection.PropertyInfo

interface ReadWriteDelegate {
    fun getValue(thisRef: Any?, property: PropertyInfo): Any?
    fun setValue(thisRef: Any?, property: PropertyInfo, value: Any?)
}
