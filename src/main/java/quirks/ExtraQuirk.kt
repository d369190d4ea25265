/*
 * Wraps a single value, which may be null, as a quirk.
 */
package quirks

class ExtraQuirk(val value: Any?)
