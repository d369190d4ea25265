/*
 * Declares an empty class with no state or members.
 */
package geo

class GeoRepository
