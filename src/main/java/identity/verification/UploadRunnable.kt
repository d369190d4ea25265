/*
 * Provides the two actions of the upload subscription built in IdentityClickListener. Kind 0 is
 * passed as the finishing action and updates the state store, and other kinds handle a successful
 * upload.
 */
package identity.verification

import android.os.Bundle
import io.reactivex.rxjava3.functions.Action
import notification.NotificationData
import reducers.StateUpdate

// kind 0: runs when the upload ends, any other kind: runs when the upload succeeds
class UploadRunnable(val viewModel: IdentityVerificationViewModel, val kind: Int) : Action {
    override fun run() {
        when(kind) {
            0 -> viewModel.stateStore.update(StateUpdate(8))
            else -> {
                // Both the stored and the in-memory photo are cleared before success is reported.
                viewModel.photoStorage.clear()
                viewModel.capturedPhoto = null
                viewModel.analytics.logEvent(null, "VerifyIdentity_Submitted")
                val authenticatedPlayer = viewModel.authenticatedPlayer
                val bundle = Bundle()
                // UserId is added only when both a player and an id are present, and otherwise the
                // success event is logged with an empty bundle.
                if (authenticatedPlayer != null) {
                    val playerId = authenticatedPlayer.userId()
                    if (playerId != null) {
                        bundle.putString("UserId", playerId)
                    }
                }
                viewModel.analytics.logEvent(bundle, "VerifyIdentity_Success")
                (viewModel.view() as IdentityVerificationFragment).showNotification(NotificationData(0, viewModel.localization.provider.format("label_id_verification_upload_result_success", *arrayOfNulls<Any>(0)), null, null, 123))
                // isCompleted is set before closeScreen, so interceptBackPress stops blocking back
                // presses while the screen closes.
                viewModel.isCompleted = true
                (viewModel.view() as IdentityVerificationFragment).closeScreen()
            }
        }
    }
}
