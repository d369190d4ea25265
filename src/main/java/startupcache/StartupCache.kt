/*
 * Declares StartupCache as an empty class with no state or methods.
 */
package startupcache

class StartupCache
