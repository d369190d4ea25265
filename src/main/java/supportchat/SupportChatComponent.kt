/*
 * Declares SupportChatComponent as an empty class with no state or methods.
 */
package supportchat

class SupportChatComponent
