/*
 * Declares an empty class with no state and no members.
 */
package featureflags

class FeatureFlagCache
