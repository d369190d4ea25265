/*
 * Lets the theme package refer to viewutils.ViewUtils as ThemeColors.
 */
package theme

typealias ThemeColors = viewutils.ViewUtils
