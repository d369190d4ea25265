/*
 * A fragment showing the user inbox list, taking its binding from UserInboxBindingInflater and its
 * presenter and adapter from DependencyProvider.
 */
package user.inbox

import com.norrivia.user.feature_bonus.databinding.FragmentUserInboxBinding
import lazyutil.Lazies
import mvi.BaseMviController
import mvp.PresenterContract
import mvp.PresenterOwner
import user.inbox.list.UserInboxAdapter

class UserInboxFragment : BaseMviController<FragmentUserInboxBinding>(UserInboxBindingInflater),
    PresenterOwner {
    /**
     * Both are resolved on first access, so setupView triggers the adapter lookup.
     */
    private val adapter = Lazies.create(DependencyProvider(this, 2))
    private val presenter = Lazies.create(DependencyProvider(this, 0))

    override fun getPresenter(): PresenterContract {
        return presenter.value as UserInboxContract
    }

    override fun setupView(binding: FragmentUserInboxBinding) {
        binding.recyclerView.setAdapter(adapter.value as UserInboxAdapter)
    }
}
