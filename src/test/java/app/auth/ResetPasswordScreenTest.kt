/*
 * Drives the reset-password fragment inside a real main activity while a local backend answers.
 * One test types an invalid and then a valid e-mail, submits, and waits for the success label. The
 * other submits an unknown address and checks the error text, the hidden progress and the
 * analytics log line.
 */
package app.auth

import android.util.Log
import android.view.View
import app.await
import app.idle
import app.openScreen
import backend.Accounts
import backend.BackendServer
import com.google.gson.JsonObject
import com.norrivia.user.navigation.UserScreenType
import databinding.ResetPasswordBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/** The reset-password screen, opened through the main activity's navigator, against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class ResetPasswordScreenTest {

    /**
     * JUnit builds a new instance for every test, so each test gets its own server, which stop()
     * closes.
     */
    private val backend = BackendServer().startForApp()

    @After
    fun stop() = backend.close()

    private fun open(): ResetPasswordBinding {
        val screen = openScreen<ResetPasswordFragment>(UserScreenType.RESET_PASSWORD)
        return screen.binding as ResetPasswordBinding
    }

    @Test
    fun theEmailIsCheckedAsTypedAndTheLinkIsSent() {
        // Registering the address first is what lets the request succeed.
        backend.state(Accounts::class.java) { Accounts() }.add("anna", "anna@player.test", JsonObject())
        val binding = open()
        assertEquals("Send link", binding.submitButton.text.toString())
        // The address lacks a dot after the host, so it is rejected as typed and the button stays
        // disabled.
        binding.emailInputView.setText("anna@player")
        assertEquals("E-mail is not valid", binding.emailInputView.error.toString())
        assertFalse(binding.submitButton.isEnabled)
        binding.emailInputView.setText("anna@player.test")
        assertNull(binding.emailInputView.error)
        assertTrue(binding.submitButton.isEnabled)
        binding.submitButton.performClick()
        // Submission is asynchronous, so the test polls until the success label is shown.
        await { binding.successLabel.visibility == View.VISIBLE }
    }

    @Test
    fun aFailedRequestShowsItsErrorUnderTheInputAndIsLogged() {
        // No account is added, so the backend rejects this address.
        val binding = open()
        binding.emailInputView.setText("nobody@player.test")
        binding.submitButton.performClick()
        // The error arrives asynchronously, so the test waits for it before checking its text.
        await { binding.emailInputView.error != null }
        assertEquals("No account has this e-mail.", binding.emailInputView.error.toString())
        assertEquals(View.GONE, binding.progress.visibility)
        assertTrue(ShadowLog.getLogsForTag("Analytics").any { it.type == Log.INFO && it.msg == "Login_ResetPassword_Errors(ErrorMessage=email_not_found)" })
    }
}
