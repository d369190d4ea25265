/*
 * One instance exists for the process, created with the companion.
 */
package emoji

/**
 * The downloadable emoji font: its load state (1 once it is loaded) and the callbacks told when it loads. The app
 * bundles no emoji font, so it stays loading.
 */
class EmojiLoader private constructor() {

    private val callbacks = mutableListOf<Runnable>()

    /**
     * Always answers 0, so the font never reads as loaded (1).
     */
    fun getLoadState(): Int = 0

    /**
     * Callbacks are kept in registration order, and registering one twice keeps both entries.
     */
    fun registerInitCallback(callback: Runnable) {
        callbacks += callback
    }

    companion object {
        private val instance = EmojiLoader()

        @JvmStatic
        fun getInstance(): EmojiLoader = instance
    }
}
