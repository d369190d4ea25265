package linkspresentation

import android.view.View
import browserlinks.LinkActions
import com.norrivia.core.fragment.browser.BrowserFragmentArgsData
import mvp.BasePresenter
import viewholders.BoundViewHolder

/** The presenter of a links screen, whose view opens the links. */
class LinksPresenter : BasePresenter(), LinkActions {

    /** Makes [row] open [link]'s page in the in-app browser above the view. */
    fun bindLink(row: View, link: BrowserFragmentArgsData) = BoundViewHolder(row, this).bind(link, 19)
}
