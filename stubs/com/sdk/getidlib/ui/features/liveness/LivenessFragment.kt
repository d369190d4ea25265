// Stand-in for the GetID SDK's LivenessFragment (a vendor SDK that Maven Central does not serve). Its click handlers
// belong to the SDK's own screens, which the stand-in does not have: they do nothing.
package com.sdk.getidlib.ui.features.liveness

import android.view.View
import com.sdk.getidlib.databinding.FragmentLivenessBinding
import com.sdk.getidlib.databinding.LayoutLivenessCheckStatusDialogBinding

class LivenessFragment {
    companion object {
        fun G(binding: FragmentLivenessBinding, fragment: LivenessFragment, view: View?) = Unit

        fun E(binding: LayoutLivenessCheckStatusDialogBinding, onClose: () -> Unit, view: View?) = Unit
    }
}
