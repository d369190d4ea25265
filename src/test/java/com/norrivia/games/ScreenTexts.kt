/*
 * Collects the texts of shown TextViews under a view, depth first, so tests can assert what a
 * screen displays.
 */
package com.norrivia.games

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/**
 * The texts of the text views that are shown in this view, in layout order.
 */
fun View.visibleTexts(): List<String> = when {
    // isShown also needs every ancestor to be visible and attached, so a hidden group drops its
    // whole subtree.
    !isShown -> emptyList()
    this is TextView -> listOf(text.toString())
    this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).visibleTexts() }
    else -> emptyList()
}

fun Activity.visibleTexts(): List<String> = window.decorView.visibleTexts()
