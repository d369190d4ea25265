/*
 * Two hooks with no arguments or results, which mvi's BaseMviController calls on start and on
 * pause.
 */
package mvp

/**
 * A screen's presenter, which works while its screen is started: from [start] to [pause].
 */
interface PresenterContract {
    fun start()

    fun pause()
}
