/*
 * Declares an empty class with no state or behaviour.
 */
package handlers

class Handler
