package reducers

import com.norrivia.user.feature.verification.identity.model.IdentityVerificationState

/**
 * The identity verification's state changes; [kind] picks one: 6 an upload starts, 7 the taken photo is dropped,
 * 8 the upload has ended.
 */
class StateUpdate(val kind: Int) : Function1<Any?, Any?> {

    override fun invoke(state: Any?): Any? {
        val current = state as IdentityVerificationState
        return when (kind) {
            6 -> current.copy(isUploading = true)
            7 -> current.copy(photoPath = null, photoUri = null)
            else -> current.copy(isUploading = false)
        }
    }
}
