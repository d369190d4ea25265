/*
 * Declares Parser as a final class with no members.
 */
package parsers

class Parser
