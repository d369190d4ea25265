/*
 * Lets userutil code use userinfo.UserUtils under the same name.
 */
package userutil

typealias UserUtils = userinfo.UserUtils
