/*
 * Makes UserData copies from positional arguments plus a bit mask, a form Java callers can use.
 * For each field, its bit chooses between the passed value and the original's.
 */
package userdata

import com.norrivia.user.data.model.UserData

object UserDataCopies {

    /**
     * A copy of [data] with the parts given; [mask] is Kotlin's default-argument mask: bit i set keeps the part i of
     * [data] (user id, details, balance, limits, bonuses, verification, preferences, and bit 7 the time of change,
     * which is not given).
     */
    @JvmStatic
    fun copy(
        data: UserData, userId: String?, details: com.norrivia.user.data.model.UserDetails?, balance: Double?,
        limits: Map<String, Double>?, bonuses: List<String>?, verification: Boolean?, preferences: Map<String, Boolean>?,
        mask: Int,
    ): UserData {
        // For example, mask 0b10000100 (132) sets bits 2 and 7. Balance and change time stay from
        // data, and every other part takes its argument, even a null one.
        fun <T> part(bit: Int, given: T, kept: T): T = if (mask and (1 shl bit) != 0) kept else given
        // Part 0 is forced non-null, so a cleared bit 0 with a null userId throws
        // NullPointerException. A cleared bit 7 sets the change time to null.
        return UserData(
            part(0, userId, data.userId())!!, part(1, details, data.details()), part(2, balance, data.balance()),
            part(3, limits, data.limits()), part(4, bonuses, data.bonuses()), part(5, verification, data.verification()),
            part(6, preferences, data.preferences()), part(7, null, data.updatedAt()),
        )
    }
}
