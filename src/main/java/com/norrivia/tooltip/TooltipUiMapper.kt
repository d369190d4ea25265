/*
 * Declares a tooltip UI mapper type with no members.
 */
package com.norrivia.tooltip

class TooltipUiMapper
