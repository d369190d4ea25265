/*
 * Lets code in package app.conversion use http.HttpResponse under this name.
 */
package app.conversion

typealias HttpResponse = http.HttpResponse
