package games.ui

import games.domain.GameInteractor

class GamePresenter(@JvmField val interactor: GameInteractor)
