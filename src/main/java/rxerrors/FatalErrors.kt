/*
 * Lets code here name app.errors.FatalErrors as rxerrors.FatalErrors.
 */
package rxerrors

typealias FatalErrors = app.errors.FatalErrors
