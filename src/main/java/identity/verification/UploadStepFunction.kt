/*
 * Adapts the view model's KYC upload into an RxJava Function that maps a photo to a Completable.
 */
package identity.verification

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import java.io.File

/**
 * The upload of a photo to the backend's KYC for the view model's user ([kind] 0, the one the app has).
 */
class UploadStepFunction(val kind: Int, val viewModel: IdentityVerificationViewModel) : Function<Any, Completable> {

    /**
     * The argument must be a File or the cast throws; when there is no user manager, a null user
     * id is passed.
     */
    override fun apply(photo: Any): Completable =
        viewModel.kycRepository.uploadDocument(viewModel.authenticatedPlayer?.userId(), photo as File)
}
