package options

class OptionsPresenter
