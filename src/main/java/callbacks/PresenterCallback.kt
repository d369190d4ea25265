package callbacks

/** A presenter's side effect on a call's result: 5 clears the promo codes kept for a registration once it succeeds. */
typealias PresenterCallback = app.handler.ActionHandler
