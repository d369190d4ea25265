/*
 * Callers reach an owner's scoped objects through one ScopeLookup.
 */
package discope

import scope.ScopeLookup

/**
 * Something with its own Koin scope, whose [registry] gives what the scope holds.
 */
interface ScopeOwner {
    fun registry(): ScopeLookup
}
