/*
 * Alias for errors.ErrorWrapper, which passes errors on to another consumer.
 */
package errorhandling

typealias ErrorMapper = errors.ErrorWrapper
