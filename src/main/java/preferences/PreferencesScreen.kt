/*
 * Declares PreferencesScreen as a final class with no members.
 */
package preferences

class PreferencesScreen
