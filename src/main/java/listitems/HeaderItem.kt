package listitems

/** A grid list's header, across the whole line. */
class HeaderItem : ListItem
