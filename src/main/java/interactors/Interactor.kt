/*
 * Interactor is an empty class that declares no members.
 */
package interactors

class Interactor
