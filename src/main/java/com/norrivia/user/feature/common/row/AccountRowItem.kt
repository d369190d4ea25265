package com.norrivia.user.feature.common.row

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** A row of the account's list; [defaults] is the default-argument mask of its style arguments. */
class AccountRowItem(context: Context, attrs: AttributeSet?, defaults: Int) : LinearLayout(context, attrs)
