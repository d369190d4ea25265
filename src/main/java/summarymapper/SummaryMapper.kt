/*
 * Declares SummaryMapper as an empty class with no state or methods.
 */
package summarymapper

class SummaryMapper
