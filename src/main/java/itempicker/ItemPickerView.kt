package itempicker

interface ItemPickerView
