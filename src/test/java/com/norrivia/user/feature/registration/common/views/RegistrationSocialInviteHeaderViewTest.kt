/*
 * Builds RegistrationSocialInviteHeaderView from an attribute set and checks that it lays itself
 * out as a centred horizontal row, and that its binding points at the inflated avatar and title
 * views.
 */
package com.norrivia.user.feature.registration.common.views

import android.view.Gravity
import android.widget.LinearLayout
import com.norrivia.games.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RegistrationSocialInviteHeaderViewTest {

    @Test
    fun inflatesItsLayoutCentredInARowAndBindsAvatarAndTitle() {
        // The attribute set asks for vertical orientation, so the horizontal result below shows
        // that the view applies its own orientation after reading the attributes.
        val attrs = Robolectric.buildAttributeSet().addAttribute(android.R.attr.orientation, "vertical").build()
        val view = RegistrationSocialInviteHeaderView(RuntimeEnvironment.getApplication(), attrs)
        assertEquals(listOf(LinearLayout.HORIZONTAL, Gravity.CENTER), listOf(view.orientation, view.gravity))
        // The binding's image is the same view found by the avatar id, not a copy.
        assertSame(view.findViewById(R.id.registrationSocialInviteImage), view.binding.image)
        // The title is the row's second child, after the avatar.
        assertSame(view.getChildAt(1), view.binding.title)
    }
}
