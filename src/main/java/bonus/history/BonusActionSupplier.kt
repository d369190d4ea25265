/*
 * When invoked, builds a spannable prize title from a localized key and the mapper's resource
 * provider.
 */
package bonus.history

import app.bonus.text.BonusUiHelpers
import kotlin.jvm.functions.Function0

/**
 * Prize titles, the compiled lambdas that capture only the mapper; [id] picks one: 25 free spins, 27 points.
 */
class BonusActionSupplier(val mapper: BonusCardMapper, val id: Int) : Function0<Any> {

    /**
     * Any id other than 25 gives the points title, not only 27.
     */
    override fun invoke(): Any = BonusUiHelpers.buildTitleSpannableCs(
        mapper.text(if (id == 25) "bonus.card.prize_free_spins" else "bonus.card.prize_points"),
        mapper.resProvider,
    )
}
