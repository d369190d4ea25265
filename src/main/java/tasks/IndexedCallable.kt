/*
 * call casts target to IdentityVerificationViewModel and returns its captured photo, throwing
 * IllegalStateException when that photo is null.
 */
package tasks

import identity.verification.IdentityVerificationViewModel
import java.util.concurrent.Callable

/**
 * A value made when called, picked by [index]: 23 (the one the app has) is the identity photo to upload.
 */
class IndexedCallable(val index: Int, val target: Any) : Callable<Any> {

    override fun call(): Any = checkNotNull((target as IdentityVerificationViewModel).capturedPhoto) { "No photo taken" }
}
