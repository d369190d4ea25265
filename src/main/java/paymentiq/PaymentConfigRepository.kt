/*
 * Reaches the feature flag provider through two holders: the store holds a client, and the client
 * holds the provider.
 */
package paymentiq

import featureflag.FeatureFlagProvider

/** The payment provider's config: its feature flags, read through [featureFlagStore]'s client. */
class PaymentConfigRepository(val featureFlagStore: Store) {

    class Store(val featureFlagClient: Client)

    class Client(val provider: FeatureFlagProvider)
}
