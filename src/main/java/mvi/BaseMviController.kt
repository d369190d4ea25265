package mvi

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import di.ScopeOwner
import di.ScopeResolver
import functions.BindingInflater

/**
 * A screen whose view binding VB is made by a binding inflater and then set up by [setupView], in its own Koin
 * scope.
 */
abstract class BaseMviController<VB : ViewBinding>(inflater: BindingInflater<LayoutInflater, ViewGroup?, Boolean, VB>) :
    controller.BaseMviController<VB, Any?>({ layoutInflater, parent, attach -> inflater(layoutInflater, parent, attach) }),
    ScopeOwner {

    abstract fun setupView(binding: VB)

    override fun VB.onViewBound() = setupView(this)

    override fun getScope(): ScopeResolver = ScopeResolver(currentScope().scope)
}
