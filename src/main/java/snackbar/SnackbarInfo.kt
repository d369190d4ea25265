package snackbar

import messages.MessageModel

/** A snackbar's message, icon, title and action, as MessageModel holds them. */
class SnackbarInfo(iconRes: Int, message: CharSequence?, title: CharSequence?, actionText: CharSequence?, mask: Int) :
    MessageModel(iconRes, message, title, actionText, mask)
