package com.bumptech.glide

import listener.BackStackListener
import navigation.NavigationController
import navigation.NavigationTransitionListener

object d_2 {

    /**
     * The transition listener of a controller: its container shows only while it holds a screen.
     */
    @JvmStatic
    fun o(controller: NavigationController): NavigationTransitionListener = BackStackListener(3, controller)
}
