/*
 * Declares AuthRepository, an interface with no members to implement.
 */
package auth

interface AuthRepository
