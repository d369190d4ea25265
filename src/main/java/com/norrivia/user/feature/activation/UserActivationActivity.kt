package com.norrivia.user.feature.activation

import android.view.View
import android.widget.TextView
import screens.BaseBindingActivity
import user.activation.ActivationView
import user.activation.databinding.UserActivationBinding

/** The account activation screen: its title, and its loading hidden once activation ends. */
class UserActivationActivity : BaseBindingActivity(), ActivationView {
    private val activationBinding by lazy { UserActivationBinding(TextView(this)) }

    override fun getBinding() = activationBinding

    fun hideLoading() {
        activationBinding.titleView.visibility = View.VISIBLE
    }
}
