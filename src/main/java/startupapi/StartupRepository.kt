/*
 * Declares StartupRepository as an interface with no members of its own.
 */
package startupapi

interface StartupRepository
