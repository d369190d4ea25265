/*
 * Mutable holder; @JvmField exposes its three ints as plain Java fields, all starting at 0.
 */
package modules

/**
 * The versions of a module found and the one chosen: [selection] 1 the remote one, -1 the local one, 0 none.
 */
class ModuleSelection {
    @JvmField
    var remoteVersion = 0

    @JvmField
    var localVersion = 0

    @JvmField
    var selection = 0
}
