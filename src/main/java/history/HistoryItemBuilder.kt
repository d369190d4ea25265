/*
 * An empty class: no fields, no methods.
 */
package history

class HistoryItemBuilder
