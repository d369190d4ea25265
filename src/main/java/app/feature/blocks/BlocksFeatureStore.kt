/*
 * Declares an empty class with no fields, constructor arguments or methods.
 */
package app.feature.blocks

class BlocksFeatureStore
