package consumers

/** Renders a presenter's state in its screen (26 the transaction cancel dialog, 27 the responsible play screen). */
typealias ViewStateConsumer = app.debug.ActionDispatcher
