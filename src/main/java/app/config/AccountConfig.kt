/*
 * Lets code in package app.config use config.AccountConfig under this name.
 */
package app.config

typealias AccountConfig = config.AccountConfig
