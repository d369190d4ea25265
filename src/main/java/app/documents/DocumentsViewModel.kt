/*
 * Declares a documents view model class that has no fields or methods.
 */
package app.documents

class DocumentsViewModel
