/*
 * showDialog takes a DialogModel and an onDismiss callback, which may be null.
 */
package notices

import ui.DialogModel

/** A screen that shows notices as dialogs. */
interface NoticeView {
    fun showDialog(model: DialogModel, onDismiss: (() -> Unit)?)
}
