/*
 * Declares HttpClientFactory, a class with no members, state or behaviour.
 */
package network

class HttpClientFactory
