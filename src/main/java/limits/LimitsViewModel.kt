/*
 * Refers to app.limits.LimitsViewModel under this package's name.
 */
package limits

typealias LimitsViewModel = app.limits.LimitsViewModel
