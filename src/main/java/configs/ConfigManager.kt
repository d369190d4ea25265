/*
 * Declares an empty class with no fields or methods.
 */
package configs

class ConfigManager
