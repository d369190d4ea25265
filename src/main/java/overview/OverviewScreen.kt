/*
 * Declares OverviewScreen as a final class with no members.
 */
package overview

class OverviewScreen
