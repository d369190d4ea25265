/*
 * Declares MessageAdapter, an empty class with no members or behavior.
 */
package screens.messageitems

class MessageAdapter
