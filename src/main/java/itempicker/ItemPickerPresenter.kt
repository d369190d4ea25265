package itempicker

/** The item picker's presenter is the picker's. */
typealias ItemPickerPresenter = picker.PickerPresenter
