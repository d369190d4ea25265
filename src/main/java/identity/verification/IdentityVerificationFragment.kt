/*
 * Hosts the identity verification screen. It inflates its binding through
 * BindingInflater.INFLATER, obtains its view model lazily from DependencyProvider kind 0 and
 * renders each IdentityVerificationUiState into the views. Once bound, it wires both buttons to
 * IdentityClickListener and attaches itself to the view model. Back handling reads the view
 * model's isCompleted flag and state store, which the upload callbacks also change.
 */
package identity.verification

import android.net.Uri
import android.view.View
import base.BackPressInterceptor
import base.BaseFragment
import com.norrivia.user.feature.money.browser.DepositEligibilityInteractor
import databinding.FragmentIdentityVerificationBinding
import lazyvalue.LazyValues
import presentation.BaseViewModel
import reducers.StateUpdate
import uimodel.IdentityVerificationUiState
import verification.VerifyIdentityView
import java.io.File

class IdentityVerificationFragment : BaseFragment<FragmentIdentityVerificationBinding, IdentityVerificationUiState>(BindingInflater.INFLATER), BackPressInterceptor, VerifyIdentityView {
    /**
     * The lookup happens on the first read of value, so nothing is resolved until the view model
     * is first needed.
     */
    val viewModel = LazyValues.create(DependencyProvider(this, 0))
    override fun provideViewModel(): BaseViewModel = viewModel.value as IdentityVerificationViewModel
    // Back press is intercepted while a photo is pending or being uploaded, until the upload has completed
    override fun interceptBackPress(): Boolean {
        val model = viewModel.value as IdentityVerificationViewModel
        if (!model.isCompleted) {
            val stateStore = model.stateStore
            if (stateStore.getState().photoPath != null || stateStore.getState().isUploading) {
                return true
            }
        }
        return false
    }
    override fun onBackPressIntercepted() {
        val stateStore = (viewModel.value as IdentityVerificationViewModel).stateStore
        // During an upload the press is intercepted but nothing is updated, so back does nothing
        // until the upload ends. With a pending photo and no upload, StateUpdate(7) is applied.
        if (!stateStore.getState().isUploading && stateStore.getState().photoPath != null) {
            stateStore.update(StateUpdate(7))
        }
    }
    override fun FragmentIdentityVerificationBinding.bind(uiState: IdentityVerificationUiState) {
        setupToolbar(uiState.toolbar)
        identityVerificationInfoTitle.text = uiState.infoTitle
        identityVerificationLabel.text = uiState.label
        identityVerificationTakePhotoButton.text = uiState.takePhotoButtonLabel
        identityVerificationUploadButton.apply {
            text = uiState.uploadButtonLabel
            setLoading(uiState.isUploading)
        }
        identityVerificationContainer.visibility = if (uiState.isContainerVisible) View.VISIBLE else View.GONE
        // With no photo path the image view is left untouched and keeps whatever it showed before.
        uiState.photoPath?.let { identityVerificationImage.setImageURI(Uri.fromFile(File(it))) }
    }
    /** Each state of its view model is rendered through DepositEligibilityInteractor 22. */
    override fun FragmentIdentityVerificationBinding.onViewBound() {
        setupViews()
        // setupViews runs first, so both buttons have their listeners before the view model is
        // attached.
        provideViewModel().attach(this@IdentityVerificationFragment, DepositEligibilityInteractor(22, this@IdentityVerificationFragment)::accept)
    }

    override fun render(state: IdentityVerificationUiState) = renderState(state)

    override fun FragmentIdentityVerificationBinding.setupViews() {
        identityVerificationTakePhotoButton.setOnClickListener(IdentityClickListener(this@IdentityVerificationFragment, 0))
        identityVerificationUploadButton.setOnClickListener(IdentityClickListener(this@IdentityVerificationFragment, 1))
    }
}
