package versiondomain

/**
 * Declares the VersionAnalytics type, which has no state or behavior of its own.
 */
class VersionAnalytics
