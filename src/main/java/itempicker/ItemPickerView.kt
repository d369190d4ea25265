package itempicker

/** The item picker's screen is the picker's. */
typealias ItemPickerView = picker.PickerView
