/*
 * Declares SummaryScreen as an empty class with no state or methods.
 */
package summary

class SummaryScreen
