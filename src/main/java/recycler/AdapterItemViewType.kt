/*
 * Makes adapter.AdapterItemViewType available in the recycler package under the same name.
 */
package recycler

typealias AdapterItemViewType = adapter.AdapterItemViewType
