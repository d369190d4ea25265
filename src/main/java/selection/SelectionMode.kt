package selection

/** How a text selection grows: by character, word or paragraph. */
enum class SelectionMode { CHARACTER, WORD, PARAGRAPH }
