/*
 * Implements config.ConfigRepository without adding members of its own.
 */
package config

class ConfigRepositoryImpl : ConfigRepository
