/*
 * Lets userutils code use app.userinfo.UserUtils under the same name.
 */
package userutils

typealias UserUtils = app.userinfo.UserUtils
