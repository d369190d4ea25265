/*
 * DEFAULT is a unique object, equal only to itself under identity.
 */
package constants

/**
 * Values that several parts share: [DEFAULT] stands for a value that is not given.
 */
object SharedConstants {
    @JvmField
    val DEFAULT = Any()
}
