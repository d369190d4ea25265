package legacy

/** The helper of platform levels below Android P. */
class LocationHelper(val kind: Int)
