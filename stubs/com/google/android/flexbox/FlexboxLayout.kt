// Stand-in for Google's FlexboxLayout (com.google.android.flexbox, an AAR that Maven Central does not serve): a view
// group that layouts and code fill, laid out as one horizontal row.
package com.google.android.flexbox

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class FlexboxLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs)
