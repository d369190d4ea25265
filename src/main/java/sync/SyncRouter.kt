/*
 * Declares SyncRouter as an empty class with no state or methods.
 */
package sync

class SyncRouter
