package versiondomain

/**
 * A marker interface with no members, implemented by VersionStoreImpl.
 */
interface VersionStore
