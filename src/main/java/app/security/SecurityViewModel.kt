/*
 * Declares the SecurityViewModel class, which has no members.
 */
package app.security

class SecurityViewModel
