/*
 * isNapoleon is true only for NAPOLEON; NONE always gives false.
 */
package config

/** Whether the market has the Napoleon loyalty programme. */
enum class NapoleonType {
    NONE,
    NAPOLEON;

    fun isNapoleon(): Boolean = this == NAPOLEON
}
