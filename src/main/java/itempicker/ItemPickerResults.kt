/*
 * Holds one app-wide PublishSubject that carries the picked items.
 */
package itempicker

import com.norrivia.user.feature.itempicker.model.ItemPickerItemUiState
import io.reactivex.rxjava3.subjects.PublishSubject

/** The items picked in the item picker, for the screens that opened it. */
object ItemPickerResults {
    /**
     * A PublishSubject replays nothing, so a screen misses any item emitted before it subscribes.
     */
    val selectedItems: PublishSubject<ItemPickerItemUiState> = PublishSubject.create()
}
