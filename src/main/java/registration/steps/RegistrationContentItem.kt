/*
 * Names a registration step's content rows as wildcard adapter items.
 */
package registration.steps

typealias RegistrationContentItem = adapter.AdapterItem<*, *>
