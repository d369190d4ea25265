package camera

/** What an opened camera can do. */
class CameraCapabilities
