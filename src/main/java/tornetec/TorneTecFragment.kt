/*
 * Builds the hub when its view is bound. It sets the toolbar title and gives the pager an adapter
 * over every page type. It fills the tab layout, whose taps move the pager, and selects the start
 * page. A subscription to the repository's unread inbox count is observed on the main thread and
 * retitles the inbox tab. It is held in a CompositeDisposable that onDestroyView clears before the
 * view goes away.
 */
package tornetec

import android.widget.Toolbar
import androidx.viewpager2.widget.ViewPager2
import com.norrivia.common.dialog.NorriviaTabLayout
import com.norrivia.user.R
import com.norrivia.user.feature.notification.model.TorneTecArgsData
import com.norrivia.user.feature.notification.model.TorneTecPageType
import controller.BaseMviController
import databinding.FragmentNotificationsHubBinding
import discope.ScopeOwner
import io.reactivex.rxjava3.disposables.CompositeDisposable
import notifications.NotificationsRepository
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

/**
 * The notifications hub: a tab per page above a pager of the pages' screens, opened on the page of its arguments
 * (the user inbox by default); the inbox's tab counts its unread messages.
 */
class TorneTecFragment : BaseMviController<FragmentNotificationsHubBinding, Any?>(TorneTecBindingInflater::invoke), ScopeOwner {

    private val pages = TorneTecPageType.entries

    /**
     * Resolved on first use, in onViewBound, from DependencyProvider kind 15; the cast throws if
     * that gives another type.
     */
    private val notifications by lazy { DependencyProvider(this, 15).invoke() as NotificationsRepository }

    private val counts = CompositeDisposable()

    override fun registry() = currentScope()

    override fun FragmentNotificationsHubBinding.onViewBound() {
        root.requireViewById<Toolbar>(R.id.appBar).setTitle(R.string.notifications_hub_title)
        val pager = root.requireViewById<ViewPager2>(R.id.viewPager)
        pager.adapter = TorneTecPagerAdapter(childFragmentManager, pages)
        val tabs = root.requireViewById<NorriviaTabLayout>(R.id.tabLayout)
        // Every tab starts with a count of 0, so the inbox shows its plain title until the first
        // count arrives; tab i moves the pager to page i, as both follow the order of pages.
        tabs.setTabs(pages.map { title(it, 0) }) { pager.currentItem = it }
        // With args that are not TorneTecArgsData, or whose page is null, the inbox is selected.
        tabs.select(pages.indexOf((args as? TorneTecArgsData)?.page ?: TorneTecPageType.USER_INBOX))
        counts.add(notifications.unreadInboxCount().observeOn(AndroidSchedulers.mainThread()).subscribe { count ->
            tabs.setTabTitle(pages.indexOf(TorneTecPageType.USER_INBOX), title(TorneTecPageType.USER_INBOX, count))
        })
    }

    override fun onDestroyView() {
        // clear disposes the count subscription but keeps the container usable, so a later
        // onViewBound can add a new one.
        counts.clear()
        super.onDestroyView()
    }

    private fun title(page: TorneTecPageType, unread: Int): CharSequence = when (page) {
        // Only a count above 0 uses the unread format, e.g. 3 gives the unread text with 3; 0 or
        // less gives the plain title.
        TorneTecPageType.USER_INBOX -> if (unread > 0) requireActivity().getString(R.string.notifications_hub_user_inbox_unread, unread)
        else requireActivity().getString(R.string.notifications_hub_user_inbox)
    }
}
