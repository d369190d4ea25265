/*
 * An event logger with no members; di.DefinitionLambda builds it for index 15.
 */
package eventlogging

class EventLogger
