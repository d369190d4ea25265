package exceptions

import com.norrivia.user.data.rest.model.ErrorBody

/**
 * A backend call that was answered with an error; the message is the error body's code.
 */
class ApiErrorException(val errorBody: ErrorBody) : RuntimeException(errorBody.code())
