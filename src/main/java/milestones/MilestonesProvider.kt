/*
 * Declares an empty class with no members, fields or behaviour.
 */
package milestones

class MilestonesProvider
