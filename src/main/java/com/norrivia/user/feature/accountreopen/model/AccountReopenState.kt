/*
 * The reopen screen's immutable state, in which the step is required while loading and error
 * default to false and null. The companion's copyWith rebuilds a state field by field under a
 * bitmask.
 */
package com.norrivia.user.feature.accountreopen.model

/**
 * The account reopening screen: the step shown, whether a request runs and the last error.
 */
data class AccountReopenState(
    val step: AccountReopenStepType,
    val isLoading: Boolean = false,
    val error: String? = null,
) {
    /**
     * For example, copyWith(s, null, true, null, 5) keeps s.step and s.error (bits 1 and 4 are
     * set) and sets isLoading to true. step must be non-null whenever bit 1 is clear, or the !!
     * throws.
     */
    companion object {
        /**
         * A copy of [state] with the given values; bit i of [mask] set keeps the state's own value of argument i
         * (step, isLoading, error), as Kotlin's copy with default arguments does.
         */
        fun copyWith(state: AccountReopenState, step: AccountReopenStepType?, isLoading: Boolean, error: String?, mask: Int) =
            AccountReopenState(
                if (mask and 1 != 0) state.step else step!!,
                if (mask and 2 != 0) state.isLoading else isLoading,
                if (mask and 4 != 0) state.error else error,
            )
    }
}
