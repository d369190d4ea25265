/*
 * Maps each settings emission through a TaggedDispatcher made with 21 and this presenter;
 * completion and errors pass through map unchanged.
 */
package generalsettings

import app.dispatch3.TaggedDispatcher
import io.reactivex.rxjava3.core.Observable
import settings.SettingsData

/** The general settings' screen: its toggles from the user's settings. */
class GeneralSettingsPresenter(val stateMapper: GeneralSettingsStateMapper) {

    fun uiStates(settings: Observable<SettingsData>): Observable<Any> = settings.map(TaggedDispatcher(21, this))
}
