/*
 * An empty LocaleRepository with no state and no methods.
 */
package locale

class LocaleStore : LocaleRepository
