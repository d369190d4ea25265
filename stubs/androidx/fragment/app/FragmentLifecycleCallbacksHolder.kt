// Stand-in for androidx.fragment's holder of one registered lifecycle callback (an AAR that Maven Central does not
// serve), under the name the compiled code gives it: the callback is `a`.
package androidx.fragment.app

class FragmentLifecycleCallbacksHolder(
    @JvmField val a: FragmentManager.FragmentLifecycleCallbacks,
    @JvmField val recursive: Boolean,
)
