/*
 * An activity that attaches itself to an ActivationPresenter taken from Koin in onCreate and
 * detaches it in onDestroy, so the presenter reaches the view only while the screen exists.
 */
package com.norrivia.user.feature.activation

import android.os.Bundle
import android.view.View
import android.widget.TextView
import org.koin.mp.KoinPlatform
import screens.BaseBindingActivity
import user.activation.ActivationPresenter
import user.activation.ActivationView
import user.activation.databinding.UserActivationBinding

/** The account activation screen: its title, and its loading hidden once activation ends; its presenter shows them. */
class UserActivationActivity : BaseBindingActivity(), ActivationView {
    /**
     * The binding lazily wraps a plain TextView created in code, and getBinding always returns
     * this one instance.
     */
    private val activationBinding by lazy { UserActivationBinding(TextView(this)) }

    /**
     * Resolved on first access, which the attach call in onCreate triggers.
     */
    val presenter by lazy { KoinPlatform.getKoin().get<ActivationPresenter>() }

    override fun getBinding() = activationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.attach(this)
    }

    /**
     * Detaching before super.onDestroy makes the presenter drop its view before the activity is
     * torn down.
     */
    override fun onDestroy() {
        presenter.detach()
        super.onDestroy()
    }

    fun hideLoading() {
        activationBinding.titleView.visibility = View.VISIBLE
    }
}
