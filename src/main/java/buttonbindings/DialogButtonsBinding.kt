package buttonbindings

import android.view.View

/** A dialog's two buttons. */
class DialogButtonsBinding(val primaryButton: View, val secondaryButton: View)
