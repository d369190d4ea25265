/*
 * Lets scroll code name lazylayout.EmptyKeyIndexMap as EmptyKeyIndexMap.
 */
package scroll

typealias EmptyKeyIndexMap = lazylayout.EmptyKeyIndexMap
