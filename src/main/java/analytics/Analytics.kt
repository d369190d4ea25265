/*
 * Declares a class with no members or state.
 */
package analytics

class Analytics
