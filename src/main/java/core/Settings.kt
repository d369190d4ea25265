/*
 * Holds settings as an immutable copy of a builder's entries, so changing the builder afterwards
 * never changes a Settings made from it.
 */
package core

/** Settings made of entries; [newBuilder] starts a builder with them, to add more. */
class Settings(builder: Builder) {

    /**
     * toList copies the entries, so later builder adds do not affect this instance.
     */
    val entries: List<SettingsEntry> = builder.entries.toList()

    /**
     * Starts a new builder from a copy of the entries.
     */
    fun newBuilder(): Builder = Builder().also { it.entries += entries }

    class Builder {
        internal val entries = mutableListOf<SettingsEntry>()

        fun add(entry: SettingsEntry) = apply { entries += entry }
    }
}
