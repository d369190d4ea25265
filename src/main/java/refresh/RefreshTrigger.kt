package refresh

/** A reason to reload, such as a pull to refresh. */
class RefreshTrigger
