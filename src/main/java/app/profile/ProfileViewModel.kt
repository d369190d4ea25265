/*
 * Maps each profile input to a UI state through DispatchAdapter case 2 with the mapper. There is
 * one output per input, in order, and a thrown error ends the stream.
 */
package app.profile

import app.dispatch2.DispatchAdapter
import io.reactivex.rxjava3.core.Observable
import profileui.ProfileInput

/** The profile's state: the rows that [mapper] makes of each of the user's inputs. */
class ProfileViewModel(private val mapper: ProfileMapper) {
    fun uiStates(inputs: Observable<ProfileInput>): Observable<Any> = inputs.map(DispatchAdapter(2, mapper))
}
