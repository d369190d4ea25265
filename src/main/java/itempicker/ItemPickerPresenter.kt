package itempicker

import mvp.BasePresenter

class ItemPickerPresenter : BasePresenter(), ItemPickerActions
