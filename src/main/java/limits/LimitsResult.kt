/*
 * Either Loaded with the limits or Failed with the error. Because it is sealed, a when over it
 * needs no else branch.
 */
package limits

import com.norrivia.user.data.rest.model.ApiLimits

/** The user's deposit limits as loaded, or the failure that kept them from loading. */
sealed class LimitsResult {
    data class Loaded(val limits: ApiLimits) : LimitsResult()
    data class Failed(val error: Throwable) : LimitsResult()
}
