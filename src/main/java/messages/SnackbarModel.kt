/*
 * SnackbarModel is just another name for MessageModel, one shared type.
 */
package messages

typealias SnackbarModel = MessageModel
