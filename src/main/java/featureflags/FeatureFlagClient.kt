/*
 * An empty class: no fields, no methods, nothing to configure.
 */
package featureflags

class FeatureFlagClient
