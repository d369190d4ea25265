package emptystate

/**
 * What an empty list shows: an icon (a theme attribute), a title, a subtitle or description, and a button.
 */
data class EmptyStateModel(
    val iconAttr: Int? = null,
    val title: CharSequence? = null,
    val subtitle: CharSequence? = null,
    val description: CharSequence? = null,
    val buttonText: CharSequence? = null,
) {
    /**
     * The compiled call with Kotlin's default-argument mask, counted over the full parameter list of the original
     * (one leading parameter, then icon, title, description and button): bit i + 1 set gives argument i its
     * default, null.
     */
    constructor(iconAttr: Int?, title: CharSequence?, description: CharSequence?, buttonText: CharSequence?, mask: Int) : this(
        iconAttr = iconAttr.takeIf { mask and 2 == 0 },
        title = title.takeIf { mask and 4 == 0 },
        description = description.takeIf { mask and 8 == 0 },
        buttonText = buttonText.takeIf { mask and 16 == 0 },
    )
}
