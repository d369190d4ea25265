/*
 * Holds a pager reference typed as Any; it has no methods.
 */
package support

class PagerAccessibilityProvider(val pager: Any)
