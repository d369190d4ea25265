/*
 * Alias that exposes conditions.ConditionalUtils under the common package.
 */
package common

typealias ConditionalUtils = conditions.ConditionalUtils
