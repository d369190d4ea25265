/*
 * A marker interface with no members, for the limits screen's view.
 */
package limits

interface LimitsView
