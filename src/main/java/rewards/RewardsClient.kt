/*
 * Declares the rewards client, which implements the rewards cache interface.
 */
package rewards

class RewardsClient : RewardsCache
