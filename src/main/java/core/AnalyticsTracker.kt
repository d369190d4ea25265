/*
 * Gives analytics.AnalyticsTracker the name core.AnalyticsTracker; both refer to one type.
 */
package core

typealias AnalyticsTracker = analytics.AnalyticsTracker
