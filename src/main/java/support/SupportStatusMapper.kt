/*
 * Declares SupportStatusMapper as an empty class with no state or methods.
 */
package support

class SupportStatusMapper
