/*
 * A marker interface for the activation screen's view, with no methods.
 */
package user.activation

interface ActivationView
