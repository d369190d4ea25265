/*
 * Implements LocaleManager, which declares no members, so it adds no behaviour.
 */
package locale

import localeapi.LocaleManager

class LocaleManagerImpl : LocaleManager
