package listitems

/** An item of a grid list: a header or a footer. */
sealed interface ListItem
