package screen

/**
 * A screen that a [ScreenPresenter] renders to; its Koin scope is keyed on this type.
 */
interface ScreenView
