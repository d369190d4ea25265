package spin

/** A spin session of the backend, whose [source] gives the games' tokens. */
class SpinGameSession(val sessionId: String, val source: SpinGameSource)
