/*
 * Gives ContentView a second name, ContentContract, for the same interface.
 */
package content

typealias ContentContract = ContentView
