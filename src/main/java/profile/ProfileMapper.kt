/*
 * Lets code in package profile use app.profile.ProfileMapper under the shorter name ProfileMapper,
 * through a type alias.
 */
package profile

typealias ProfileMapper = app.profile.ProfileMapper
