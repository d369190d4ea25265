/*
 * Declares the release notes repository as a class with a default constructor.
 */
package releasenotes

class ReleaseNotesRepo
