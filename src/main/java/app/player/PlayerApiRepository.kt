/*
 * Declares the PlayerApiRepository class, which has no members.
 */
package app.player

class PlayerApiRepository
