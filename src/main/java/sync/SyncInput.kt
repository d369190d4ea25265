/*
 * Groups the values one sync writes; Options carries only the enabled flag.
 */
package sync

/** The account's settings to keep: whether its options are on, and its primary and secondary values. */
data class SyncInput(val options: Options, val primaryValue: String, val secondaryValue: String) {
    data class Options(val isEnabled: Boolean)
}
