package versiondata

/**
 * Declares the VersionRepository type, which has no state or behavior of its own.
 */
class VersionRepository
