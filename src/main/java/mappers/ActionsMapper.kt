/*
 * Declares an empty class with no members, fields or behaviour.
 */
package mappers

class ActionsMapper
