/*
 * Gives app.userchecks.UserRules a name in the userrules package.
 */
package userrules

typealias UserRules = app.userchecks.UserRules
