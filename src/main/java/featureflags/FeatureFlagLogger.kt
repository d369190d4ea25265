/*
 * An empty class declaration with no state or behaviour.
 */
package featureflags

class FeatureFlagLogger
