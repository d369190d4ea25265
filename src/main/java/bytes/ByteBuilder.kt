/*
 * Another name for okio's Buffer, a growable sequence of bytes.
 */
package bytes

typealias ByteBuilder = okio.Buffer
