/*
 * Declares an empty class with no state, constructor parameters or behaviour.
 */
package app.account

class AccountViewModel
