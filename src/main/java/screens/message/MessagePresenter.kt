/*
 * Declares MessagePresenter, an empty class with no members or behavior.
 */
package screens.message

class MessagePresenter
