/*
 * Lets pushinbox code name core.AppPrefs simply as AppPrefs; same type.
 */
package pushinbox

typealias AppPrefs = core.AppPrefs
