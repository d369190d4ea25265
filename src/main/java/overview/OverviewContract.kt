/*
 * Declares OverviewContract as an interface with no members.
 */
package overview

interface OverviewContract
