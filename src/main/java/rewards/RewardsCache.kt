/*
 * Declares the rewards cache as an interface.
 */
package rewards

interface RewardsCache
