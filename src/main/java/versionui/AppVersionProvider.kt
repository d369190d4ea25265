/*
 * Declares the AppVersionProvider type, which has no state or behavior of its own.
 */
package versionui

class AppVersionProvider
