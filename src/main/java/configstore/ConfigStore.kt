/*
 * Holds a mutable RemoteConfig reference, null until something assigns it.
 */
package configstore

import config.RemoteConfig

/** The remote config in use. */
class ConfigStore {
    var config: RemoteConfig? = null
}
