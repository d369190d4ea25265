/*
 * Handles the two buttons of the identity verification screen, chosen by kind. Kind 0 logs an
 * event and asks the fragment to start photo capture. Other kinds start the upload. After a guard
 * and a state update, a Single built from the view model runs on the background scheduler.
 * UploadStepFunction flat-maps it into a Completable, which is observed on the foreground
 * scheduler. UploadRunnable handles completion and the finishing step, and IndexedConsumer handles
 * the error. The subscription is stored in the view model's disposables.
 */
package identity.verification

import android.view.View
import com.google.crypto.tink.shaded.protobuf.U_2
import com.norrivia.user.feature.money.browser.IndexedConsumer
import disposal.DisposableUtils
import executors.BackgroundScheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.operators.observable.v0_2
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable
import io.reactivex.rxjava3.internal.operators.single.f_2
import java.util.Objects
import reducers.StateUpdate
import tasks.IndexedCallable
import ui.ForegroundScheduler

// kind 0: take a photo, any other kind: upload the captured photo
class IdentityClickListener(val fragment: IdentityVerificationFragment, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when(kind) {
            0 -> {
                val viewModel = fragment.viewModel.value as IdentityVerificationViewModel
                viewModel.analytics.logEvent(null, "VerifyIdentity_TakePhoto")
                (viewModel.view() as IdentityVerificationFragment).launchPhotoCapture()
            }
            else -> {
                val viewModel = fragment.viewModel.value as IdentityVerificationViewModel
                val stateStore = viewModel.stateStore
                val uiState = stateStore.getState()
                // A tap during an upload, or before any photo exists, returns here without
                // touching state or analytics.
                if (uiState.isUploading || uiState.photoPath == null) return
                stateStore.update(StateUpdate(6))
                viewModel.analytics.logEvent(null, "VerifyIdentity_Upload")
                val photoSource = IndexedCallable(23, viewModel)
                // fromCallable defers the callable until subscription, and subscribeOn moves that
                // work onto the background scheduler.
                val source = Single.fromCallable(photoSource).subscribeOn(BackgroundScheduler.scheduler)
                val uploadStep = UploadStepFunction(0, viewModel)
                // observeOn makes the completion and error callbacks run on the foreground
                // scheduler, where the fragment and state store are touched.
                val upload = SingleFlatMapCompletable(source, uploadStep).observeOn(ForegroundScheduler.get())
                val onFinally = UploadRunnable(viewModel, 0)
                val onComplete = UploadRunnable(viewModel, 1)
                val onError = IndexedConsumer(23, viewModel)
                val observer = v0_2(onError, 3, onComplete)
                Objects.requireNonNull(observer, "observer is null")
                try {
                    upload.subscribe(f_2(observer, onFinally, 1))
                } catch (e: NullPointerException) {
                    // A NullPointerException is rethrown unchanged, and any other throwable is
                    // passed through U_2.k before being thrown.
                    throw e
                } catch (e: Throwable) {
                    throw U_2.k(e, e, "Actually not, but can't pass out an exception otherwise...", e)
                }
                // Adding the observer to disposables ties the upload subscription to the view
                // model's disposables.
                DisposableUtils.addTo(viewModel.disposables, observer)
            }
        }
    }
}
