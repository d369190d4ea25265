/*
 * Subclasses override the three-argument onFragmentViewCreated; the framework's callback drops the
 * saved Bundle and forwards to it, and the default does nothing.
 */
package common

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * A fragment manager's callback about fragments' views, without the saved state.
 */
abstract class FragmentViewCallbacks : FragmentManager.FragmentLifecycleCallbacks() {

    override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) =
        onFragmentViewCreated(fm, f, v)

    open fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View) {}
}
