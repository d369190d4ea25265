/*
 * Declares TermsRepository as an empty class with no state or methods.
 */
package terms

class TermsRepository
