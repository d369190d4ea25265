/*
 * Declares an empty class that holds nothing and does nothing.
 */
package featureflags

class FeatureFlagListener
