/*
 * Declares a tooltip preference manager type with no members.
 */
package com.norrivia.tooltip

class TooltipPreferenceManager
