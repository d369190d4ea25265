/*
 * Declares PlatformInfo as a final class with no members.
 */
package platform

class PlatformInfo
