/*
 * Holds a mutable, nullable reference to a client's connection state.
 */
package gmsapi

import gmsclient.ClientConnectionState

class ClientHolder(var client: ClientConnectionState?)
