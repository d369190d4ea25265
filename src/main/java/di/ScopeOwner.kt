/*
 * Gives a ScopeResolver over the owner's Koin scope.
 */
package di

/**
 * Something with its own Koin scope, such as a screen.
 */
interface ScopeOwner {
    fun getScope(): ScopeResolver
}
