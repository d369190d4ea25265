/*
 * Declares the details screen type, which has no members.
 */
package details

class DetailsScreen
