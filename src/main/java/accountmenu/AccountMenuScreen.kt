/*
 * Shows the account menu by following the user session. On an IO thread, every session change
 * becomes the signed-in user's profile and unread inbox count, or a guest with none. Back on the
 * main thread, the menu rows are rebuilt and the presenter gets the matching user. One
 * subscription drives both: it starts in setupView and is disposed in onDestroyView.
 */
package accountmenu

import account.DefaultUserManager
import android.widget.LinearLayout
import android.widget.TextView
import app.account.SelectedPaymentMethod
import app.inbox.data.InboxRepository
import app.user.UserManager
import binding.AccountMenuBinding
import com.norrivia.user.data.model.UserProfile
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import mvi.BaseMviController
import navitemmodels.NavigationItemUiState
import navitemviews.NavigationItemViewHolder
import notifications.NotificationsRepository
import usermenu.UserMenuInput
import usermenumapper.UserMenuMapper
import usermodel.User
import usermodel.UserDetails

/**
 * The account menu: the user's name and membership, which its presenter from its Koin scope shows, and the user
 * menu's rows of a guest or of the signed-in user (with their profile and unread inbox messages), each opening its
 * screen.
 */
class AccountMenuScreen : BaseMviController<AccountMenuBinding>(AccountMenuBinding), AccountMenuView {
    private val presenter by lazy { currentScope().scope.get<AccountMenuPresenter>() }
    private var users: Disposable? = null

    override fun setupView(binding: AccountMenuBinding) {
        val scope = currentScope().scope
        // Assumes the scope's user manager is the default one; the cast throws otherwise.
        val userManager = scope.get<UserManager>() as DefaultUserManager
        val rows = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }.also(binding.root::addView)
        // The session subject replays its current state, so this runs once as soon as it is
        // subscribed and again on each sign-in or sign-out.
        val accounts = userManager.getSession().observe().observeOn(Schedulers.io()).map { session ->
            if (session.userId == null) return@map Pair(null, 0)
            scope.get<InboxRepository>().load()
            // Both calls block the IO thread until their first value; an error in either ends the
            // stream, and later session changes are no longer shown.
            Pair(userManager.updatePlayerInfo().blockingFirst(), scope.get<NotificationsRepository>().unreadInboxCount().blockingFirst())
        }.observeOn(AndroidSchedulers.mainThread()).doOnNext { (profile, unread) -> showRows(rows, profile, unread) }
        // The presenter's subscription is the only one on this stream, so it also drives showRows;
        // the loaded profile, or its absence, becomes the user that the presenter receives.
        users = presenter.attach(this, accounts.map { (profile, _) ->
            SelectedPaymentMethod(profile != null, profile?.id?.toString(), profile?.let { SelectedPaymentMethod.Details(it.username, null, null, false) }, null, null, SelectedPaymentMethod.Preferences(null))
        })
    }

    private fun showRows(rows: LinearLayout, profile: UserProfile?, unread: Int) {
        val user = User(profile?.let { UserDetails(username = it.username, email = it.email) })
        val menu = currentScope().scope.get<UserMenuMapper>().map(UserMenuInput(user, UserMenuInput.Config(user.isActive(), user.isActive()), UserMenuInput.Counts(unread, 0)))
        // Each emission replaces all rows, so rows never pile up across session changes.
        rows.removeAllViews()
        menu.items.forEach {
            // The title and counter are joined with a space and nulls are dropped: a title of
            // Inbox with counter 3 reads Inbox 3, and with no counter just Inbox.
            val row = TextView(requireContext()).apply { text = listOfNotNull(it.titleText, it.counterText).joinToString(" ") }.also(rows::addView)
            NavigationItemViewHolder(row, this).bind(NavigationItemUiState(it.titleText, it.screenType, it.screenArgs), true)
        }
    }

    override fun onEvent(event: Any) = Unit

    override fun onDestroyView() {
        // Ends the subscription, so no more rows are built for a destroyed view.
        users?.dispose()
        super.onDestroyView()
    }
}
