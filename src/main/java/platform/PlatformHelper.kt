package platform

/** The helper of Android P and above. */
class PlatformHelper(val kind: Int)
