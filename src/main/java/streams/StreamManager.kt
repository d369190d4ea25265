/*
 * StreamManager implements StreamManagerContract and adds no state or methods of its own.
 */
package streams

class StreamManager : StreamManagerContract
