/*
 * Declares a tooltip repository type with no members.
 */
package com.norrivia.tooltip

class TooltipRepository
