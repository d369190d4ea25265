/*
 * Keeps the verification state in a StateSubject and exposes it as UI states mapped by
 * IdentityVerificationUiMapper. A captured photo first passes through photoStorage. The file it
 * returns becomes both capturedPhoto and the state's path and file URI, so the next UI state shows
 * that file.
 */
package identity.verification

import account.DefaultUserManager
import analytics.AnalyticsTracker
import android.net.Uri
import app.kyc.KycApiRepository
import com.norrivia.user.feature.verification.identity.model.IdentityVerificationState
import io.reactivex.rxjava3.core.Observable
import presentation.BaseViewModel
import storage.IdentityPhotoStorage
import subjects.StateSubject
import java.io.File

/**
 * The identity verification: the photo taken of the user's document, kept in [photoStorage] until it is uploaded
 * to the backend's KYC through [kycRepository] for the signed-in [authenticatedPlayer]. [isCompleted] is set once
 * the upload has succeeded.
 */
class IdentityVerificationViewModel(
    val analytics: AnalyticsTracker,
    val localization: IdentityVerificationUiMapper,
    val photoStorage: IdentityPhotoStorage,
    val authenticatedPlayer: DefaultUserManager?,
    val kycRepository: KycApiRepository,
) : BaseViewModel() {

    /**
     * Starts from a default IdentityVerificationState, which update later replaces with modified
     * copies.
     */
    val stateStore = StateSubject(IdentityVerificationState())

    /** The photo to upload, null until one is taken. */
    var capturedPhoto: File? = null

    var isCompleted = false

    /** Its texts, as the upload's error handler reads them. */
    val resources get() = Resources(localization)

    /**
     * Wraps the mapper; the resources getter builds a new instance on every read.
     */
    class Resources(val localizer: IdentityVerificationUiMapper)

    /**
     * Every state from the store is mapped by map, so the texts are looked up again on each
     * emission.
     */
    override fun uiStates(): Observable<out Any> = stateStore.observe().map(localization::map)

    override fun onPhotoCaptured(photo: File) {
        // The path and URI come from the file that store returns, not from the photo that was
        // passed in.
        val kept = photoStorage.store(photo)
        capturedPhoto = kept
        // copy keeps every other field, such as isUploading; Uri.fromFile produces a file-scheme
        // URI.
        stateStore.update { it.copy(photoPath = kept.path, photoUri = Uri.fromFile(kept).toString()) }
    }
}
