/*
 * An empty class, ProfileUseCase, that implements ProfileRepository without adding any members.
 */
package profile

class ProfileUseCase : ProfileRepository
