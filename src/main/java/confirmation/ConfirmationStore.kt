/*
 * Declares an empty class with no fields or methods.
 */
package confirmation

class ConfirmationStore
