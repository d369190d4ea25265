/*
 * Implements VersionMapper, which declares nothing to implement.
 */
package versionmapping

import versiondomain.VersionMapper

class VersionMapperImpl : VersionMapper
