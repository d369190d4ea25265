/*
 * Declares an empty UiLambdas class with no members of its own.
 */
package ui

class UiLambdas
