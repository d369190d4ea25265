package listitems

/** A grid list's footer, in one cell. */
class FooterItem : ListItem
