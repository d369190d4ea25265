/*
 * Lets this package refer to sse.UserSseManager as UserSseSource.
 */
package ssesource

typealias UserSseSource = sse.UserSseManager
