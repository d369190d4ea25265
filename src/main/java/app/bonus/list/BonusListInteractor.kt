package app.bonus.list

/** The bonus list's data: whether the user is signed in ([authStateProvider]). */
class BonusListInteractor(val authStateProvider: Any)
