/*
 * Makes quirkset.QuirkSet another name for quirks.QuirkSet, the same type.
 */
package quirkset

typealias QuirkSet = quirks.QuirkSet
