/*
 * Declares SecurityPresenter, an empty class with no members or behavior.
 */
package security

class SecurityPresenter
