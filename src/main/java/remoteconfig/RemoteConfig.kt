/*
 * Declares the remote config as an interface that other types implement.
 */
package remoteconfig

interface RemoteConfig
