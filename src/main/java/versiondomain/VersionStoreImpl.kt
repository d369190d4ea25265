package versiondomain

/**
 * Implements VersionStore, which declares no members, so there is nothing to override.
 */
class VersionStoreImpl : VersionStore
