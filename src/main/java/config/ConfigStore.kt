/*
 * Implements configuration.ConfigRepository, not the interface of the same name in this package.
 */
package config

import configuration.ConfigRepository

class ConfigStore : ConfigRepository
