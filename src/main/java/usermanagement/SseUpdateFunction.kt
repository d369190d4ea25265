/*
 * An RxJava step for one user SSE event. Given the current user, it emits a single patched copy
 * built from the event's non-null fields.
 */
package usermanagement

import com.norrivia.user.data.model.UserData
import com.norrivia.user.data.sse.model.ApiUserSseEventData
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

/**
 * Patches a user's data with the parts that a user SSE event's [data] gives ([kind] 1); [reload] and [repository]
 * are as the handler gives them.
 */
class SseUpdateFunction(
    private val data: ApiUserSseEventData,
    val repository: UserRepository,
    val reload: Boolean,
    val kind: Int,
) : Function<UserData, SingleSource<UserData>> {

    /**
     * A null field in the event keeps the user's own value, so an event carrying only a balance of
     * 12.5 changes just the balance. User id, details and bonuses are never taken from the event.
     */
    override fun apply(user: UserData): SingleSource<UserData> = Single.just(
        user.copy(
            balance = data.balance ?: user.balance(),
            limits = data.limits ?: user.limits(),
            verification = data.verification ?: user.verification(),
            preferences = data.preferences ?: user.preferences(),
            updatedAt = data.updatedAt ?: user.updatedAt(),
        )
    )
}
