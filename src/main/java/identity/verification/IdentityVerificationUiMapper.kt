/*
 * Builds the screen's UI state from the domain state and looks up every text through the
 * localization manager. Whether a photo path is set chooses the label, the take-photo button text
 * and whether the container is visible.
 */
package identity.verification

import com.norrivia.user.feature.verification.identity.model.IdentityVerificationState
import localization.LocalizationManager
import uimodel.IdentityVerificationUiState

/**
 * The identity verification screen's texts, from [provider], and what it shows of its state.
 */
class IdentityVerificationUiMapper(val provider: LocalizationManager) {

    /**
     * Localizes any key and spreads the format arguments into localize; map calls localize
     * directly instead of going through this method.
     */
    fun text(key: String, vararg args: Any?): CharSequence = provider.localize(key, *args)

    fun map(state: IdentityVerificationState): IdentityVerificationUiState {
        // With photoPath null the result has the take-photo info label, the take-photo button and
        // a hidden container. Any path, even an empty one, gives the check-photo label, the retake
        // button and a visible container.
        val hasPhoto = state.photoPath != null
        return IdentityVerificationUiState(
            toolbar = provider.localize("label_id_verification_title"),
            infoTitle = provider.localize("label_id_verification_photo_title"),
            label = provider.localize(if (hasPhoto) "label_id_verification_check_photo" else "label_id_verification_take_photo_info"),
            takePhotoButtonLabel = provider.localize(if (hasPhoto) "label_id_verification_retake_photo" else "label_id_verification_take_photo"),
            uploadButtonLabel = provider.localize("label_id_verification_upload"),
            isUploading = state.isUploading,
            isContainerVisible = hasPhoto,
            photoPath = state.photoPath,
        )
    }
}
