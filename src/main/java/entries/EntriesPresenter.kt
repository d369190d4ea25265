/*
 * Declares the entries presenter type, which has no members.
 */
package entries

class EntriesPresenter
