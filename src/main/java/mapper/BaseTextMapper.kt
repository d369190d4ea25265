package mapper

import localization.LocalizationManager

/**
 * A mapper that makes texts from [localizationManager]'s; [mode] is the default-argument mask that callers pass.
 */
abstract class BaseTextMapper(val localizationManager: LocalizationManager, mode: Int = 0)
