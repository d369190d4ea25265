/*
 * Declares a theme preference manager type with no members.
 */
package com.norrivia.menu.theme

class ThemePreferenceManager
