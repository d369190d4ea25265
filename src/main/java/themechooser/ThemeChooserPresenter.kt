/*
 * onThemeClick sets the manager's theme before emitting, so subscribers see the new type already
 * applied.
 */
package themechooser

import io.reactivex.rxjava3.subjects.PublishSubject
import theme.ThemeManager

/** The theme chooser's presenter: a picked theme becomes [themeManager]'s, and goes to [selections]. */
class ThemeChooserPresenter(private val themeManager: ThemeManager) : ThemeChooserActions {
    val selections: PublishSubject<ThemeSelection> = PublishSubject.create()

    fun onThemeClick(selection: ThemeSelection) {
        themeManager.themeType = selection.type
        selections.onNext(selection)
    }
}
