package extras

/**
 * A part that an activity's scope may or may not provide.
 */
interface OptionalComponent
