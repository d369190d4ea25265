/*
 * A placeholder screen whose root text shows the title from its arguments. Create it through
 * newInstance, so that the title argument is present.
 */
package mainscreen

import android.os.Bundle
import controller.BaseMviController
import databinding.ScreenPlainBinding
import screen.BaseActivity
import screens.BaseScreen
import screens.Navigator

/**
 * A screen whose content the app does not hold yet: it shows which screen is open.
 */
class PlainScreen : BaseMviController<ScreenPlainBinding, Unit>(ScreenPlainBinding::inflate), BaseScreen {

    /**
     * Casts the host activity, so hosting the screen in anything other than a BaseActivity throws.
     */
    override fun navigator(): Any = Navigator(requireActivity() as BaseActivity<*, *>)

    override fun ScreenPlainBinding.onViewBound() {
        // requireArguments throws when no arguments were set, while a missing title only leaves
        // the text empty.
        root.text = requireArguments().getCharSequence(TITLE)
    }

    companion object {
        private const val TITLE = "title"

        fun newInstance(title: CharSequence): PlainScreen =
            PlainScreen().apply { arguments = Bundle().apply { putCharSequence(TITLE, title) } }
    }
}
