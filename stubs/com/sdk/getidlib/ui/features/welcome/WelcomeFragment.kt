// Stand-in for the GetID SDK's WelcomeFragment (a vendor SDK that Maven Central does not serve). Its click handlers
// belong to the SDK's own screens, which the stand-in does not have: they do nothing.
package com.sdk.getidlib.ui.features.welcome

import android.view.View
import com.sdk.getidlib.databinding.FragmentWelcomeBinding

class WelcomeFragment {
    companion object {
        fun y(fragment: WelcomeFragment, binding: FragmentWelcomeBinding, view: View?) = Unit
    }
}
