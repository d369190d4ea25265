/*
 * An empty class, PushConfig, with no members or constructor parameters.
 */
package push

class PushConfig
