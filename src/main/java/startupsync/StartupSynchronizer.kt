/*
 * Declares StartupSynchronizer as an empty class with no state or methods.
 */
package startupsync

class StartupSynchronizer
