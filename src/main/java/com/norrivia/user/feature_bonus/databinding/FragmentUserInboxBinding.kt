/*
 * Binds the inbox screen: a FrameLayout root that holds a NorriviaRecyclerView list.
 */
package com.norrivia.user.feature_bonus.databinding

import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.norrivia.core.view.list.NorriviaRecyclerView

class FragmentUserInboxBinding(override val root: FrameLayout, val recyclerView: NorriviaRecyclerView) : ViewBinding
