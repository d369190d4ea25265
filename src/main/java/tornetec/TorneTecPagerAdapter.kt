/*
 * Pager adapter with one page per type in the given list, in that order; each position makes a new
 * fragment for its type, UserInboxFragment for the inbox.
 */
package tornetec

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.norrivia.user.feature.notification.model.TorneTecPageType
import pager.PagerFragmentAdapter
import user.inbox.UserInboxFragment

/**
 * The notifications hub's pages, a screen each.
 */
class TorneTecPagerAdapter(fragmentManager: FragmentManager, private val pages: List<TorneTecPageType>) :
    PagerFragmentAdapter(fragmentManager) {

    override fun getItemCount(): Int = pages.size

    override fun createFragment(position: Int): Fragment = when (pages[position]) {
        TorneTecPageType.USER_INBOX -> UserInboxFragment()
    }
}
