/*
 * Inflates a header row holding an image and a title into itself, checks that both children exist,
 * then exposes them through a binding and lays the row out horizontally and centered.
 */
package com.norrivia.user.feature.registration.common.views

import views.ChildViews
import bindings.RegistrationSocialInviteHeaderViewBinding
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.makeramen.roundedimageview.RoundedImageView
import com.norrivia.user.R

class RegistrationSocialInviteHeaderView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0) {
    val binding: RegistrationSocialInviteHeaderViewBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.view_registration_social_invite_header, this)
        // Tracks the id of the child view looked up last, so a missing one can be reported
        var missingId = R.id.registrationSocialInviteImage
        // The title is looked up only after the image is found, so missingId always names the
        // first view that is absent.
        val image = ChildViews.findById(this, R.id.registrationSocialInviteImage) as RoundedImageView?
        var title: TextView? = null
        if (image != null) {
            missingId = R.id.registrationSocialInviteTitle
            title = ChildViews.findById(this, R.id.registrationSocialInviteTitle) as TextView?
        }
        if (image == null || title == null) {
            // Turns the id into its resource name so that the exception message names the missing
            // view.
            val resourceName = resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        binding = RegistrationSocialInviteHeaderViewBinding(this, image, title, 1)
        gravity = Gravity.CENTER
        orientation = HORIZONTAL
    }
}
