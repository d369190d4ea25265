/*
 * InfoScreen is an empty class with no members.
 */
package info

class InfoScreen
