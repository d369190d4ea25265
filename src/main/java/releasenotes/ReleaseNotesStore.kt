/*
 * Declares the release notes store as a class with a default constructor.
 */
package releasenotes

class ReleaseNotesStore
