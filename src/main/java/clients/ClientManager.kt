/*
 * An empty class with no members or state.
 */
package clients

class ClientManager
