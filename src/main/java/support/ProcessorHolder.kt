/*
 * Holds one processor reference typed as Any; it has no methods.
 */
package support

class ProcessorHolder(val processor: Any)
