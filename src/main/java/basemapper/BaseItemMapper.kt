/*
 * Re-exports mapper.BaseItemMapper under basemapper with the same two type parameters.
 */
package basemapper

typealias BaseItemMapper<I, S> = mapper.BaseItemMapper<I, S>
