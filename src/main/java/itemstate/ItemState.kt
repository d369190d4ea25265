package itemstate

/** A row that is still loading, shown as a placeholder. */
class ItemState
