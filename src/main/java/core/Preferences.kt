/*
 * Declares Preferences, an empty class with no members or constructor parameters.
 */
package core

class Preferences
