/*
 * A RemoteConfig implementation that adds no members of its own.
 */
package localsettings

import remoteconfig.RemoteConfig

class LocalSettings : RemoteConfig
