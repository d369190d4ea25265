/*
 * Declares SocialProvider as an empty class with no state or methods.
 */
package social

class SocialProvider
