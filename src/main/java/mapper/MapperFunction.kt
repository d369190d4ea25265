/*
 * Supplies the snackbar action colour from resources each time it is invoked.
 */
package mapper

import android.content.Context
import com.norrivia.games.R

/**
 * Id 5: the default action colour of a snackbar.
 */
class MapperFunction(private val id: Int, private val context: Context) : Function0<Int> {

    override fun invoke(): Int = context.getColor(R.color.snackbar_action)
}
