package app.widget

import android.widget.LinearLayout
import app.widget.databinding.ToggleBinding
import controller.BaseMviController

/** A screen with one toggle row. */
class ToggleFragment : BaseMviController<ToggleBinding, Unit>({ inflater, _, _ -> ToggleBinding.create(LinearLayout(inflater.context)) })
