/*
 * Lets code in package app.config use config.RemoteConfig under this name.
 */
package app.config

typealias RemoteConfig = config.RemoteConfig
