/*
 * Gives app.user.UserInteractor a name in the userdata package.
 */
package userdata

typealias UserInteractor = app.user.UserInteractor
