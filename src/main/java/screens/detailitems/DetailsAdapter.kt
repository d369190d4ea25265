/*
 * Declares DetailsAdapter, an empty class with no members or behavior.
 */
package screens.detailitems

class DetailsAdapter
