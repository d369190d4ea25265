/*
 * Declares an empty class that holds no state.
 */
package history

class HistoryPresenter
