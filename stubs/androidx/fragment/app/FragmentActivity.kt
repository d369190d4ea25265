// Stand-in for androidx.fragment's FragmentActivity (an AAR that Maven Central does not serve): an activity that
// hosts fragments and hands its lifecycle on to them.
package androidx.fragment.app

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

open class FragmentActivity : Activity(), LifecycleOwner {

    private val registry = LifecycleRegistry.createUnsafe(this)

    override val lifecycle: Lifecycle
        get() = registry

    val supportFragmentManager: FragmentManager = FragmentManager({ this }, this)

    /**
     * The saved state is passed to no fragment, so fragments are not restored when the activity is
     * recreated; androidx's FragmentActivity has its FragmentManager restore them from that state.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        moveTo(Lifecycle.State.CREATED)
    }

    override fun onStart() {
        super.onStart()
        moveTo(Lifecycle.State.STARTED)
    }

    override fun onResume() {
        super.onResume()
        moveTo(Lifecycle.State.RESUMED)
    }

    override fun onPause() {
        moveTo(Lifecycle.State.STARTED)
        super.onPause()
    }

    override fun onStop() {
        moveTo(Lifecycle.State.CREATED)
        super.onStop()
    }

    override fun onDestroy() {
        supportFragmentManager.destroyAll()
        registry.currentState = Lifecycle.State.DESTROYED
        super.onDestroy()
    }

    private fun moveTo(state: Lifecycle.State) {
        registry.currentState = state
        supportFragmentManager.moveAllTo(state)
    }
}
