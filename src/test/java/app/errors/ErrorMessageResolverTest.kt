/*
 * Checks that the error-message provider from the global container turns an API error or any other
 * throwable into user text. It tries the feature-and-field key first, then the raw message key,
 * and ends on a generic unknown-error text.
 */
package app.errors

import com.norrivia.user.data.rest.model.ErrorBody
import com.norrivia.user.data.rest.model.ErrorItem
import exceptions.ApiErrorException
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ErrorMessageResolverTest {

    @Test
    fun messagesFollowTheKeyChainDownToTheUnknownError() {
        // GlobalContext.get() fails unless Koin is already running; the test starts none itself,
        // so it relies on the application Robolectric creates.
        val resolver = GlobalContext.get().get<ErrorMessageProvider>()
        val taken = ApiErrorException(ErrorBody("email_taken", listOf(ErrorItem("email_taken", "email"))))
        val takenText = "An account with this e-mail already exists."
        assertEquals(takenText, resolver.resolveMessage("registration", null, taken))
        // With the feature the key names the item's field, which has no text; the raw message's key has one.
        assertEquals(takenText, resolver.resolveMessage("registration", "email", taken))
        val unknown = "Something went wrong. Please try again."
        // A raw message with no text and no items still ends on the unknown error.
        assertEquals(unknown, resolver.resolveMessage("registration", null, ApiErrorException(ErrorBody("nope", emptyList()))))
        assertEquals(unknown, resolver.resolveMessage(null, null, IllegalStateException()))
    }
}
