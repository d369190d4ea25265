package push

/** Takes the device's new push tokens. */
interface PushTokenHandler
