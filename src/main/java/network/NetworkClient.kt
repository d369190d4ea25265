/*
 * Declares NetworkClient, a class with no members, state or behaviour.
 */
package network

class NetworkClient
