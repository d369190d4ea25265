/*
 * Another name, differing by one letter, for AnalyticsEventLogger in this package.
 */
package analytics

typealias AnalyticEventLogger = AnalyticsEventLogger
