package itemmodels

/** An item of a list that is handed on as it is when clicked. */
interface ItemModel
