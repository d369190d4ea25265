/*
 * Declares OverviewMapper as a final class with no members.
 */
package overviewcontract

class OverviewMapper
