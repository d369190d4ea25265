package browserlinks

/** What a links screen's rows do: each opens its page in the in-app browser. */
interface LinkActions
