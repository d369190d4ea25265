/*
 * Lets callers reach an owner's Koin scope through a ScopeLookup.
 */
package scope

/**
 * Something with its own Koin scope, such as an activity.
 */
interface ScopeOwner {
    fun currentScope(): ScopeLookup
}
