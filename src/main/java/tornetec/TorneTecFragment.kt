package tornetec

import android.widget.Toolbar
import androidx.viewpager2.widget.ViewPager2
import com.norrivia.common.dialog.NorriviaTabLayout
import com.norrivia.user.R
import com.norrivia.user.feature.notification.model.TorneTecArgsData
import com.norrivia.user.feature.notification.model.TorneTecPageType
import controller.BaseMviController
import databinding.FragmentNotificationsHubBinding

/**
 * The notifications hub: a tab per page above a pager of the pages' screens, opened on the page of its arguments
 * (the user inbox by default).
 */
class TorneTecFragment : BaseMviController<FragmentNotificationsHubBinding, Any?>(TorneTecBindingInflater::invoke) {

    private val pages = TorneTecPageType.entries

    override fun FragmentNotificationsHubBinding.onViewBound() {
        root.requireViewById<Toolbar>(R.id.appBar).setTitle(R.string.notifications_hub_title)
        val pager = root.requireViewById<ViewPager2>(R.id.viewPager)
        pager.adapter = TorneTecPagerAdapter(childFragmentManager, pages)
        val tabs = root.requireViewById<NorriviaTabLayout>(R.id.tabLayout)
        tabs.setTabs(pages.map { getString(it) }) { pager.currentItem = it }
        tabs.select(pages.indexOf((args as? TorneTecArgsData)?.page ?: TorneTecPageType.USER_INBOX))
    }

    private fun getString(page: TorneTecPageType): CharSequence = when (page) {
        TorneTecPageType.USER_INBOX -> requireActivity().getString(R.string.notifications_hub_user_inbox)
    }
}
