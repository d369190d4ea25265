/*
 * Declares the entries screen type, which has no members.
 */
package entries

class EntriesScreen
