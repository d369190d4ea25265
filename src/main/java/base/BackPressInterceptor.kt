/*
 * BaseFragment asks interceptBackPress whether to keep back, then calls onBackPressIntercepted to
 * handle it.
 */
package base

/**
 * A screen that may keep back from leaving it: while [interceptBackPress] holds, back goes to
 * [onBackPressIntercepted] instead.
 */
interface BackPressInterceptor {
    fun interceptBackPress(): Boolean

    fun onBackPressIntercepted()
}
