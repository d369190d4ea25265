/*
 * Declares ProfileManager as an empty class with no state or methods.
 */
package shared

class ProfileManager
