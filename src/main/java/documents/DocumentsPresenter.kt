/*
 * Declares the documents presenter type, which has no members.
 */
package documents

class DocumentsPresenter
