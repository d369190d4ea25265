/*
 * Builds, binds and sizes list items for several kinds of lists through one three-argument
 * callback, whose branch is fixed by the constructor's kind. Most branches take a parent and an
 * item and return a fresh child view. Others take a view built by a matching branch and write the
 * item's fields into it, returning Unit. One branch inflates a compose view binding. The fallback
 * branch turns a list item into an IndexedItemKey holding its span. Every branch casts its untyped
 * arguments first, so a caller passing the wrong types gets a ClassCastException.
 */
package bindings

import com.norrivia.games.R
import itemstate.ItemState
import databinding.ConditionBinding
import condition.ConditionUiState
import inflation.BindingInflater
import header.HeaderUiState
import viewbinding.ViewBindings
import account.AccountListItem
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.flexbox.FlexboxLayout
import com.norrivia.common.view.bottomnavigation.NorriviaBottomNavigationView
import com.norrivia.user.feature.common.row.AccountRowItem
import com.norrivia.user.feature.remotemessages.model.RemoteMessagesBoxItemUiState
import viewutils.TextViewExtensions
import viewutils.ViewUtils
import grid.IndexedItemKey
import grid.ItemScope
import grid.KeyUtils
import inflater.ViewInflater
import composebinding.ComposeViewBinding
import tabs.TabItem
import errors.UnknownItemException
import bingo.ItemUiState
import listeners.ItemClickListener
import listitems.FooterItem
import listitems.HeaderItem
import listitems.ListItem
import placeholder.PlaceholderView
import rows.RowUiState
import images.ImageItem
import kotlin.Unit

/**
 * Three-argument callbacks shared by several lists: creating and binding dynamically
 * added item views, inflating a compose view binding and computing the span of a
 * list item. [kind] selects the callback.
 */
class DynamicBindingFunction(val kind: Int) : BindingInflater {
    /**
     * The suppression is needed because the arguments arrive as Any; even casts whose result is
     * discarded, such as p2 as Int, still throw when the runtime type does not match.
     */
    @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
    override fun invoke(
        p0: Any,
        p1: Any,
        p2: Any,
    ): Any {
        return when (kind) {
            0 -> {
                val parent = p0 as FlexboxLayout
                p1 as ItemUiState
                p2 as Int
                // Only an empty TextView is created here; the item and position are checked for
                // type but not used, so the text is set elsewhere.
                TextView(parent.context)
            }
            1 -> {
                val parent = p0 as LinearLayout
                p1 as RemoteMessagesBoxItemUiState
                p2 as Int
                // The false argument asks for the view unattached, so the caller decides when to
                // add it to the parent.
                ViewInflater.inflate(parent, R.layout.item_remote_messages_box, false) as LinearLayout
            }
            2 -> {
                val root = p0 as LinearLayout
                val item = p1 as RemoteMessagesBoxItemUiState
                p2 as Int
                // The !! throws if the view lacks these ids, for example when it was not inflated
                // by branch 1.
                root.findViewById<TextView>(R.id.remoteMessageTitle)!!.text = item.title
                root.findViewById<TextView>(R.id.remoteMessageDescription)!!.text = item.description
                Unit
            }
            3 -> {
                val parent = p0 as LinearLayout
                p1 as ItemState
                p2 as Int
                PlaceholderView(parent.context).apply {
                    // Width 0 with weight 1 shares a horizontal row equally among weighted
                    // children; three placeholders in a 300px row get 100px each.
                    layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
                }
            }
            4 -> {
                val parent = p0 as LinearLayout
                val item = p1 as CharSequence
                p2 as Int
                val inflated = ViewInflater.inflate(parent, R.layout.item_label, false) as TextView
                // This cast holds only if the inflated label received LinearLayout params from its
                // parent; reassigning them afterwards makes the new width and weight take effect.
                val lp = inflated.layoutParams as LinearLayout.LayoutParams
                lp.width = 0
                lp.weight = 1.0f
                inflated.layoutParams = lp
                inflated
            }
            5 -> {
                p0 as LinearLayout
                p1 as AccountListItem
                p2 as Int
                AccountRowItem(p0.context, null, 6)
            }
            6 -> {
                val parent = p0 as LinearLayout
                p1 as RowUiState
                p2 as Int
                ViewInflater.inflate(parent, R.layout.item_row_title_value, false) as ViewGroup
            }
            7 -> {
                val view = p0 as ViewGroup
                val item = p1 as RowUiState
                p2 as Int
                view.findViewById<TextView>(R.id.rowTitle)!!.text = item.title
                view.findViewById<TextView>(R.id.rowValue)!!.text = item.value
                Unit
            }
            8 -> {
                val parent = p0 as FlexboxLayout
                p1 as ImageItem
                p2 as Int
                // adjustViewBounds lets the view resize to keep the image's aspect ratio.
                ImageView(parent.context).apply { adjustViewBounds = true }
            }
            9 -> {
                val parent = p0 as LinearLayout
                p1 as ConditionUiState
                p2 as Int
                val layoutInflater = LayoutInflater.from(parent.context)
                // The binding is used only to reach its root; the row's content is filled in later
                // by branch 10.
                ConditionBinding.bind(layoutInflater.inflate(R.layout.item_condition, parent, false)).root
            }
            10 -> {
                val root = p0 as ConstraintLayout
                val uiState = p1 as ConditionUiState
                p2 as Int
                // The root passed in must be an item_condition layout, or binding its child views
                // fails.
                val binding = ConditionBinding.bind(root)
                val iconView = binding.iconView
                // With no icon the view is GONE, so it takes no space in the layout.
                iconView.visibility =
                    if (uiState.iconRes != null) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                // Copying iconRes into a local lets the compiler treat it as non-null inside the
                // check; the tint is applied only when a color attribute is also given.
                val iconId = uiState.iconRes
                if (iconId != null) {
                    ViewBindings.setImage(iconView, iconId)
                    val colorAttr = uiState.iconColor
                    if (colorAttr != null) {
                        iconView.setColorFilter(ViewUtils.resolveColor(iconView, colorAttr))
                    }
                }
                // The phase text goes through the helper, while the primary and secondary texts
                // are assigned directly.
                TextViewExtensions.bindText(binding.conditionPhaseTextView, uiState.phaseText)
                binding.primaryTextView.text = uiState.primaryText
                binding.secondaryTextView.text = uiState.secondaryText
                Unit
            }
            11 -> {
                val parent = p0 as LinearLayout
                p1 as HeaderUiState
                p2 as Int
                LayoutInflater.from(parent.context).inflate(R.layout.item_header, parent, false) as ViewGroup
            }
            12 -> {
                val header = p0 as ViewGroup
                val item = p1 as HeaderUiState
                p2 as Int
                header.findViewById<TextView>(R.id.headerTitle)!!.text = item.title
                header.findViewById<TextView>(R.id.headerSubtitle)!!.text = item.subtitle
                Unit
            }
            13 -> {
                val inflater = p0 as LayoutInflater
                val parent = p1 as ViewGroup
                val attach = p2 as Boolean
                // The layout is always inflated unattached and added by hand when attach is true,
                // so the same root is returned in both cases.
                val rootView = inflater.inflate(R.layout.view_compose, parent, false)
                if (attach) parent.addView(rootView)
                if (rootView == null) {
                    throw NullPointerException("rootView")
                }
                // The root must be a ComposeView, or this cast throws.
                ComposeViewBinding(rootView as ComposeView, 1)
            }
            14 -> {
                val parent = p0 as LinearLayout
                p1 as String
                p2 as Int
                ViewInflater.inflate(parent, R.layout.item_text, false) as TextView
            }
            15 -> {
                val view = p0 as TextView
                val text = p1 as String
                p2 as Int
                view.text = text
                Unit
            }
            16 -> {
                val bottomNav = p0 as NorriviaBottomNavigationView
                val tabItem = p1 as TabItem
                val position = p2 as Int
                // Each tab is inflated unattached against the navigation view, so it gets that
                // view's layout params.
                val tabView = ViewUtils.layoutInflater(bottomNav).inflate(R.layout.item_bottom_navigation_tab, bottomNav, false) as View
                // The listener captures the tab's position, so a tap identifies which tab was
                // pressed.
                tabView.setOnClickListener(ItemClickListener(bottomNav, position, 1))
                tabView
            }
            17 -> {
                // Unlike branch 15, this one accepts any CharSequence, so styled text keeps its
                // spans.
                val view = p0 as TextView
                val text = p1 as CharSequence
                p2 as Int
                view.text = text
                Unit
            }
            else -> {
                // Span of an indexed list item: headers take the full span, footers a single cell.
                val scope = p0 as ItemScope
                // Here p1 is only checked for type; the item to measure arrives in p2.
                p1 as Int
                // With a maxSpan of 4, a header yields a key built from 4 and a footer a key built
                // from 1; any other ListItem subtype throws UnknownItemException.
                val position = when (p2 as ListItem) {
                    is HeaderItem -> KeyUtils.keyOf(scope.maxSpan)
                    is FooterItem -> KeyUtils.keyOf(1)
                    else -> throw UnknownItemException(0)
                }
                IndexedItemKey(position)
            }
        }
    }
}
