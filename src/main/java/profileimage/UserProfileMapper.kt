/*
 * An empty class, UserProfileMapper, with no members and no constructor parameters.
 */
package profileimage

class UserProfileMapper
