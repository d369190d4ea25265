/*
 * Checks in Robolectric the child views that DynamicChildren adds to a parent, one per item in a
 * list, by reading back their texts, layout weights, icon visibility and view types. It also
 * covers ComposeViewBinding inflation, the spans that ItemScope gives header and footer items, and
 * the tab handling of the main bottom bar. The local texts() helper walks views by their own
 * visibility only, so it also works on layouts that were never attached to a window.
 */
package bindings

import account.AccountListItem
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import bingo.ItemUiState
import com.google.android.flexbox.FlexboxLayout
import com.norrivia.games.R
import com.norrivia.games.ui.main.MainActivity
import com.norrivia.games.visibleTexts
import android.view.ViewGroup
import com.norrivia.user.feature.common.row.AccountRowItem
import com.norrivia.user.feature.remotemessages.model.RemoteMessagesBoxItemUiState
import composebinding.ComposeViewBinding
import condition.ConditionUiState
import grid.ItemScope
import header.HeaderUiState
import images.ImageItem
import itemstate.ItemState
import listitems.FooterItem
import listitems.HeaderItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import placeholder.PlaceholderView
import rows.RowUiState
import tabs.TabItem

/** The child views that DynamicBindingFunction makes and binds, the grid span and the bottom bar's tabs. */
@RunWith(RobolectricTestRunner::class)
class DynamicBindingFunctionTest {

    /**
     * The app theme is applied so that inflated layouts and theme attributes such as
     * highlightedTextColor resolve against this context.
     */
    private val context = RuntimeEnvironment.getApplication().apply { setTheme(R.style.AppTheme) }

    /** The texts of the shown text views under this view, in order. */
    private fun View.texts(): List<String> = when {
        // Only the view's own visibility is tested, not its ancestors', so detached views still
        // count; a hidden group drops its whole subtree.
        visibility != View.VISIBLE -> emptyList()
        this is TextView -> listOf(text.toString())
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    private fun list() = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }

    @Test
    fun childViewsAreMadeAndBoundFromTheirItems() {
        // Each call fills its own nested list, which is attached to the outer one, so a single
        // texts() walk returns every text in the order the items were added.
        val texts = list().apply {
            DynamicChildren.remoteMessages(this, listOf(RemoteMessagesBoxItemUiState("Bonus", "Claim it")))
            DynamicChildren.rows(list().also(::addView), listOf(RowUiState("Amount", "10 RSD")))
            DynamicChildren.headers(list().also(::addView), listOf(HeaderUiState("Limits", "Per day")))
            DynamicChildren.texts(list().also(::addView), listOf("a", "b"))
        }.texts()
        assertEquals(listOf("Bonus", "Claim it", "Amount", "10 RSD", "Limits", "Per day", "a", "b"), texts)

        val labels = LinearLayout(context).also { DynamicChildren.labels(it, listOf("One", "Two")) }
        // Each label gets weight 1, so the two labels share the row equally.
        assertEquals(listOf(1f, 1f), (0..1).map { (labels.getChildAt(it).layoutParams as LinearLayout.LayoutParams).weight })
        assertEquals(listOf("One", "Two"), labels.texts())

        val conditions = list().also {
            // The first condition has an icon and a tint attribute but no progress; the second has
            // the progress "2/3" and no icon.
            DynamicChildren.conditions(it, listOf(ConditionUiState(R.drawable.ic_promotions, R.attr.highlightedTextColor, null, "Deposit", "100 RSD"), ConditionUiState(null, null, "2/3", "Bet", "5x")))
        }
        assertEquals(listOf("Deposit", "100 RSD", "2/3", "Bet", "5x"), conditions.texts())
        val icons = (0..1).map { conditions.getChildAt(it).requireViewById<ImageView>(R.id.iconView) }
        // A null icon hides the ImageView; a given icon shows it and its tint becomes a colour
        // filter.
        assertEquals(listOf(View.VISIBLE, View.GONE), icons.map { it.visibility })
        assertTrue(icons[0].colorFilter != null)

        val row = LinearLayout(context).also { DynamicChildren.placeholders(it, listOf(ItemState(), ItemState())) }
        assertTrue(row.getChildAt(1) is PlaceholderView)
        assertTrue(list().also { DynamicChildren.accountRows(it, listOf(AccountListItem())) }.getChildAt(0) is AccountRowItem)
        val flex = FlexboxLayout(context).also { DynamicChildren.images(it, listOf(ImageItem())) }
        assertTrue((flex.getChildAt(0) as ImageView).adjustViewBounds)
        // The flex already holds one image, so a child count of 2 after two bingo items means this
        // call replaces the existing children instead of appending to them.
        DynamicChildren.bingoItems(flex, listOf(ItemUiState(), ItemUiState()))
        assertEquals(2, flex.childCount)

        val parent = FrameLayout(context)
        val compose = ComposeViewBinding.inflate(LayoutInflater.from(context), parent, true)
        // Passing true for attachToParent adds the inflated ComposeView to the parent as its first
        // child.
        assertTrue(compose.root is ComposeView && parent.getChildAt(0) === compose.root)
    }

    @Test
    fun headersSpanTheLineAndFootersOneCell() {
        val scope = ItemScope(3)
        // With 3 columns, a header at position 0 spans all 3 and a footer at position 9 takes 1.
        assertEquals(listOf(3, 1), listOf(scope.spanOf(0, HeaderItem()).span, scope.spanOf(9, FooterItem()).span))
    }

    @Test
    fun theBottomBarsTabsAreMadeFromItemsAndSelectTheirTab() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val bar = activity.binding.itemBottomNavigationMain
        bar.setTabs(listOf(TabItem("Home"), TabItem("Games"), TabItem("Dice")))
        assertEquals(listOf("Home", "Games", "Dice"), bar.visibleTexts())
        // A tab click sets both selectedIndex and the view's selected state.
        bar.getChildAt(2).performClick()
        assertEquals(2, bar.selectedIndex)
        assertTrue(bar.getChildAt(2).isSelected)
    }
}
