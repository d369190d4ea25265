/*
 * Declares OptionsMapper as a final class with no members or state.
 */
package optionsmapper

class OptionsMapper
