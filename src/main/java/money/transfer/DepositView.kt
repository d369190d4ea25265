/*
 * Presenter contract for the deposit screen; restoreState accepts a null Bundle, while saveState
 * requires one.
 */
package money.transfer

import android.os.Bundle
import com.norrivia.user.feature.money.expandable.MoneyTransferType

/** The deposit screen's presenter, as its screen calls it. */
interface DepositView : DepositEligibilityInteractor {
    fun restoreState(bundle: Bundle?)

    fun saveState(bundle: Bundle)

    fun onTransferTypeSelected(type: MoneyTransferType)

    fun handleSubmit()

    fun bindViewState()
}
