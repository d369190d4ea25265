/*
 * Declares PointsBalanceProvider as a final class with no members.
 */
package points

class PointsBalanceProvider
