/*
 * An empty class with no members.
 */
package analytics

class AnalyticsEvents
