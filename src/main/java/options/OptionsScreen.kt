/*
 * Declares OptionsScreen as a final class with no members.
 */
package options

class OptionsScreen
