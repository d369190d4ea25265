/*
 * Declares ProfileRepository, an interface with no members, which ProfileUseCase implements.
 */
package profile

interface ProfileRepository
