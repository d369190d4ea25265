package themechooser

import io.reactivex.rxjava3.subjects.PublishSubject

/** The theme chooser's presenter: picked themes go to [selections]. */
class ThemeChooserPresenter : ThemeChooserActions {
    val selections: PublishSubject<ThemeSelection> = PublishSubject.create()

    fun onThemeClick(selection: ThemeSelection) = selections.onNext(selection)
}
