/*
 * Alias that lets config code use countryconfig.CountryConfigProvider directly.
 */
package config

typealias CountryConfigProvider = countryconfig.CountryConfigProvider
