/*
 * Here AnalyticsEventLogger names the tracker, not the analytics package's class of that name.
 */
package analyticslog

typealias AnalyticsEventLogger = analytics.AnalyticsTracker
