/*
 * A marker interface with no members, implemented by LocaleManagerImpl.
 */
package localeapi

interface LocaleManager
