package com.norrivia.user.feature.money.browser

import identity.verification.IdentityVerificationFragment
import identity.verification.IdentityVerificationViewModel
import io.reactivex.rxjava3.functions.Consumer
import logging.AppLog
import notification.NotificationData

/**
 * An error handler picked by [index]: 23 (the one the app has) logs a failed identity upload and tells the user.
 */
class IndexedConsumer(val index: Int, val target: Any) : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        AppLog.tree.error(error)
        val viewModel = target as IdentityVerificationViewModel
        val text = viewModel.localization.provider.format("label_id_verification_upload_result_error")
        (viewModel.view() as? IdentityVerificationFragment)?.showNotification(NotificationData(1, text, null, null, 123))
    }
}
