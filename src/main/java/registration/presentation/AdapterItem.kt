/*
 * Names the adapter item type with both type arguments as wildcards.
 */
package registration.presentation

typealias AdapterItem = adapter.AdapterItem<*, *>
