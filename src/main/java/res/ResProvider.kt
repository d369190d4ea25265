/*
 * Lets code in this package use the resources ResProvider by its name.
 */
package res

typealias ResProvider = resources.ResProvider
