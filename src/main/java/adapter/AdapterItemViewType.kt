package adapter

/**
 * Tags a list row with its layout kind; each adapter's ViewType enum implements it.
 */
interface AdapterItemViewType
