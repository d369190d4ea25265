/*
 * Declares an empty class; instances carry no data at all.
 */
package featureflags

class FeatureFlagsSource
