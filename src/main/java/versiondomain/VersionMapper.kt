package versiondomain

/**
 * A marker interface with no members, implemented by VersionMapperImpl.
 */
interface VersionMapper
