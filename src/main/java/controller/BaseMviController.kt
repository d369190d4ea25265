package controller

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * A screen with a view binding VB and a state S. By default it leaves back to its navigation controller.
 */
abstract class BaseMviController<VB : ViewBinding, S>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : Fragment() {

    private var viewBinding: VB? = null

    val binding: VB
        get() = checkNotNull(viewBinding) { "The view of $this is not created" }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val created = inflate(inflater, container, false)
        viewBinding = created
        return created.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.onViewBound()
    }

    override fun onDestroyView() {
        viewBinding = null
    }

    open fun VB.onViewBound() {}

    /**
     * Whether the screen handles back itself, in navigateBack.
     */
    open fun canNavigateBack(): Boolean = false

    open fun navigateBack() {}
}
