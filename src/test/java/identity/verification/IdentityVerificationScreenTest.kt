/*
 * Drives the identity verification screen through the main activity's navigator against the
 * backend replacement. A photo is taken, shown and uploaded, and the test then checks the stored
 * upload, the success notice, the order of analytics events and the emptied photo folder. The
 * other tests cover a refused upload and the back button dropping a pending photo.
 */
package identity.verification

import android.view.View
import backend.BackendServer
import backend.KycDocuments
import app.await
import app.idle
import app.openScreen
import app.signIn
import com.norrivia.games.ui.main.MainActivity
import com.norrivia.games.visibleTexts
import com.norrivia.user.navigation.UserScreenType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog

/** The identity verification screen, opened through the main activity's navigator, against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class IdentityVerificationScreenTest {

    private val backend = BackendServer().startForApp()

    @After
    fun stop() = backend.close()

    /**
     * Analytics events are read from log lines tagged "Analytics", in the order they were logged.
     */
    private fun events() = ShadowLog.getLogsForTag("Analytics").map { it.msg }

    @Test
    fun aTakenPhotoIsUploadedForTheUserAndTheScreenCloses() {
        val userId = signIn(backend)
        val screen = openScreen<IdentityVerificationFragment>(UserScreenType.ID_VERIFICATION)
        val activity = screen.requireActivity() as MainActivity
        val binding = screen.binding
        // The photo preview stays hidden until a photo exists.
        assertEquals(View.GONE, binding.identityVerificationContainer.visibility)

        // Taking a photo shows the preview and relabels the button to take another one.
        binding.identityVerificationTakePhotoButton.performClick()
        idle()
        assertTrue(binding.identityVerificationContainer.isShown)
        assertNotNull(binding.identityVerificationImage.drawable)
        assertEquals("Take another photo", binding.identityVerificationTakePhotoButton.text.toString())

        binding.identityVerificationUploadButton.performClick()
        idle()
        // The button stays in loading while the upload is in flight.
        assertTrue(binding.identityVerificationUploadButton.isLoading())
        // A successful upload closes the screen, which leaves the navigator empty.
        await { activity.getMasterNavigationController().size == 0 }
        // The backend records each upload as a pair whose first part is the uploading user's id.
        val fileName = backend.state(KycDocuments::class.java) { KycDocuments() }.uploaded.single()
        assertEquals(userId, fileName.first)
        assertTrue(activity.visibleTexts().contains("Your document was sent. We will check it shortly."))
        assertEquals(
            listOf("VerifyIdentity_TakePhoto()", "VerifyIdentity_Upload()", "VerifyIdentity_Submitted()", "VerifyIdentity_Success(UserId=$userId)"),
            events(),
        )
        // The identity folder in the app's files is empty after the upload.
        assertEquals(0, activity.filesDir.resolve("identity").list()!!.size)
    }

    /** Opens the screen and takes a photo. */
    private fun openWithPhoto(): Pair<MainActivity, IdentityVerificationFragment> {
        val screen = openScreen<IdentityVerificationFragment>(UserScreenType.ID_VERIFICATION)
        screen.binding.identityVerificationTakePhotoButton.performClick()
        idle()
        return screen.requireActivity() as MainActivity to screen
    }

    @Test
    fun aRefusedUploadEndsLoadingAndTellsTheUser() {
        // No sign-in happens in this test, and the upload ends in the error notice.
        val (activity, screen) = openWithPhoto()
        val binding = screen.binding
        binding.identityVerificationUploadButton.performClick()
        await { activity.visibleTexts().contains("Something went wrong. Please try again.") }
        assertFalse(binding.identityVerificationUploadButton.isLoading())
        // The refusal logs its own event last and leaves the screen open.
        assertEquals("VerifyIdentity_Submitted_Errors()", events().last())
        assertEquals(screen, activity.getMasterNavigationController().currentFragment)
    }

    @Test
    fun backWithAPendingPhotoDropsItThenLeaves() {
        val (activity, screen) = openWithPhoto()
        // The first back only drops the pending photo and hides the preview. The second back
        // leaves the screen.
        activity.onBackPressed()
        idle()
        assertEquals(screen, activity.getMasterNavigationController().currentFragment)
        assertEquals(View.GONE, screen.binding.identityVerificationContainer.visibility)
        activity.onBackPressed()
        assertNull(activity.getMasterNavigationController().currentFragment)
    }
}
