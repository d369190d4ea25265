package source

/** A source that a reader takes over. */
interface SourceHandle
