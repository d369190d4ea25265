/*
 * Each list is a BehaviorSubject, so a new subscriber gets the latest list at once and then every
 * later one.
 */
package pickers

import com.norrivia.user.feature.itempicker.model.ItemPickerData
import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * The picker lists, each with the last one loaded.
 */
interface ItemPickerReader {
    val nationalities: BehaviorSubject<List<ItemPickerData>>
    val countries: BehaviorSubject<List<ItemPickerData>>
    val cities: BehaviorSubject<List<ItemPickerData>>
}
