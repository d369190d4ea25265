/*
 * Lets this package name sse.UserSseEvent without its package.
 */
package ssemodel

typealias UserSseEvent = sse.UserSseEvent
