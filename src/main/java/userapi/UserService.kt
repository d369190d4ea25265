/*
 * Lets userapi code refer to user.UserService by this name.
 */
package userapi

typealias UserService = user.UserService
