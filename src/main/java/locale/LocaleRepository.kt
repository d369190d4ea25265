/*
 * A marker interface with no members, implemented by LocaleStore.
 */
package locale

interface LocaleRepository
