/*
 * Combines the latest config and settings into pairs and maps each pair through a TaggedDispatcher
 * of kind 7 built on this presenter.
 */
package settingsscreen

import app.dispatch3.TaggedDispatcher
import io.reactivex.rxjava3.core.Observable
import localization.LanguageManager
import settings.SettingsConfig
import settings.SettingsData
import settingsui.SettingsStateMapper
import theme.ThemeManager

/** The settings menu: its rows from the offered ones, the user's settings, and the chosen theme and language. */
class SettingsPresenter(val themeManager: ThemeManager, val languageManager: LanguageManager, val stateMapper: SettingsStateMapper) {

    /**
     * Nothing is emitted until both sources have emitted; after that, config C1 and settings S1
     * give (C1, S1), and a later S2 gives (C1, S2).
     */
    fun uiStates(configs: Observable<SettingsConfig>, settings: Observable<SettingsData>): Observable<Any> =
        Observable.combineLatest(configs, settings) { config, data -> Pair(config, data) }.map(TaggedDispatcher(7, this))
}
