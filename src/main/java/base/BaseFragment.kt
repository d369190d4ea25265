/*
 * Base screen for the MVI controller. The binding comes from the given inflate function. Once
 * bound, the views are set up and the view model is attached, and each state it emits is cast and
 * drawn through bind. When the view is destroyed, the view model is detached first. Notices,
 * closing and back handling go through the hosting activity, which must be a screen.BaseActivity
 * for the casts to hold.
 */
package base

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.viewbinding.ViewBinding
import core.toolbar.setToolbarTitle
import di.ScopeOwner
import di.ScopeResolver
import inflate.BindingInflateFunction
import notification.NotificationData
import presentation.BaseViewModel
import screen.BaseActivity
import java.io.File

/**
 * A screen of a view model: it sets up its views once bound, then shows each state of [provideViewModel] through
 * [bind], under its app bar's title. It takes photos with the camera for its view model, shows notices in its activity's snackbar and, as a
 * [BackPressInterceptor], keeps back while it asks to.
 */
abstract class BaseFragment<VB : ViewBinding, S>(inflater: BindingInflateFunction) :
    controller.BaseMviController<VB, S>({ layoutInflater: LayoutInflater, parent: ViewGroup?, attach: Boolean ->
        @Suppress("UNCHECKED_CAST")
        (inflater(layoutInflater, parent, attach) as VB)
    }),
    ScopeOwner {

    // Built on first use, so a screen that never takes a photo never creates the ImageCapture.
    private val camera by lazy { ImageCapture.Builder().build() }

    abstract fun provideViewModel(): BaseViewModel

    abstract fun VB.bind(uiState: S)

    abstract fun VB.setupViews()

    override fun getScope(): ScopeResolver = ScopeResolver(currentScope().scope)

    @Suppress("UNCHECKED_CAST")
    override fun VB.onViewBound() {
        setupViews()
        // Views are set up before the view model is attached, so they exist when the first state
        // arrives; each state is cast unchecked to S.
        provideViewModel().attach(this@BaseFragment) { renderState(it as S) }
    }

    override fun VB.render(uiState: S) = bind(uiState)

    override fun onDestroyView() {
        // Detaching before super stops states from reaching views that are being destroyed.
        provideViewModel().detach()
        super.onDestroyView()
    }

    /** Takes a photo, which goes to the view model once the camera has saved it. */
    fun launchPhotoCapture() {
        val activity = requireActivity()
        // A new cache file for each photo, named with the current time in milliseconds.
        val photo = File(activity.cacheDir, "photo_${System.currentTimeMillis()}.jpg")
        camera.takePicture(ImageCapture.OutputFileOptions.Builder(photo).build(), activity.mainExecutor,
            object : ImageCapture.OnImageSavedCallback {
                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) =
                    provideViewModel().onPhotoCaptured(photo)

                // A failed capture is only logged; the view model is not told.
                override fun onError(exception: ImageCaptureException) {
                    Log.w("BaseFragment", "No photo taken", exception)
                }
            })
    }

    /** Sets the title of the screen's app bar. */
    fun setupToolbar(title: CharSequence) = setToolbarTitle(title)

    fun showNotification(notification: NotificationData) {
        (requireActivity() as BaseActivity<*, *>).snackbarDelegate.showSnackbar(
            null, notification.title?.toString(), notification.text.toString(), notification.actionLabel?.toString(),
            null, false, null, null,
        )
    }

    fun closeScreen() = (requireActivity() as BaseActivity<*, *>).navigateBack()

    // True only when this screen is a BackPressInterceptor that asks to keep back; every other
    // screen returns false.
    override fun canNavigateBack(): Boolean = (this as? BackPressInterceptor)?.interceptBackPress() ?: false

    // A screen that is not a BackPressInterceptor does nothing here.
    override fun navigateBack() {
        (this as? BackPressInterceptor)?.onBackPressIntercepted()
    }
}
