/*
 * Captures ApiBingoResponse as a Gson TypeToken, which keeps its full type at run time.
 */
package bingo

import com.google.gson.reflect.TypeToken
import com.norrivia.casino.data.bingo.model.ApiBingoResponse

class BingoResponseTypeToken : TypeToken<ApiBingoResponse>()
