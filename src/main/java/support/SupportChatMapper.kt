/*
 * Declares SupportChatMapper as an empty class with no state or methods.
 */
package support

class SupportChatMapper
