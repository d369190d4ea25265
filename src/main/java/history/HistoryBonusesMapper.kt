/*
 * A type alias that makes bonus.history.HistoryBonusesMapper available in this package.
 */
package history

typealias HistoryBonusesMapper = bonus.history.HistoryBonusesMapper
