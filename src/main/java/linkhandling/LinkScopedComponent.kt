/*
 * An empty class; it carries no state and no behaviour.
 */
package linkhandling

class LinkScopedComponent
