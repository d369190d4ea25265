package outcome

/** The failure of an [Outcome]. */
class OutcomeError
