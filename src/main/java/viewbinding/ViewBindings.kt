/*
 * Gives views.ViewLookup the name ViewBindings in this package.
 */
package viewbinding

typealias ViewBindings = views.ViewLookup
