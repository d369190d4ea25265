package screen

/**
 * The presenter of a [ScreenView], made in that view's Koin scope with the view as the scope's source.
 */
class ScreenPresenter(private val view: ScreenView) : ScreenPresenterContract {

    fun view(): ScreenView = view
}
