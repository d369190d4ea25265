package actions

/** The outcome of an account action: the screen to go to, or else the message to show. */
data class ActionResult(val destination: Any?, val message: CharSequence?)
