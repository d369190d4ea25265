/*
 * Holds money transfer views that something else has already looked up. No lookup happens here, so
 * each view is whatever the caller passed.
 */
package databinding

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.norrivia.common.view.NorriviaValueItemView

/**
 * The binding of layout money_transfer (made by money.transfer.MoneyTransferBindingFactory): the balance, the info
 * message, the loading view's container, the scroll view, the description, the fee info's container and the
 * transfer types' container.
 */
class MoneyTransferBinding(
    private val rootView: RelativeLayout,
    val depositView: NorriviaValueItemView,
    val infoMessageView: TextView,
    val loadingViewContainer: FrameLayout,
    val scrollView: ScrollView,
    val transferDescriptionView: TextView,
    val transferFeeInfoContainer: FrameLayout,
    val transferTypesContainer: LinearLayout,
) : ViewBinding {

    /**
     * Exposes rootView as the View that ViewBinding requires, while the constructor keeps the
     * RelativeLayout type.
     */
    override val root: View get() = rootView
}
