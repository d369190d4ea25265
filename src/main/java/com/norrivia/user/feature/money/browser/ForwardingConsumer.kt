/*
 * An RxJava Consumer that casts the presenter to BasePresenter, takes its view as a
 * UserInboxAdapter and submits each received value to it as a list of UserInboxItem.
 */
package com.norrivia.user.feature.money.browser

import io.reactivex.rxjava3.functions.Consumer
import presenter.BasePresenter
import user.inbox.list.UserInboxAdapter
import user.inbox.list.UserInboxItem

/**
 * Hands a stream's items to a presenter's view, by [kind]: 11 (the one the app has) shows the user inbox's rows.
 */
class ForwardingConsumer(private val kind: Int, private val presenter: Any) : Consumer<Any> {

    /**
     * The list cast only checks that the value is a List, not its element types; a presenter or
     * view of another type throws ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun accept(items: Any) {
        ((presenter as BasePresenter<*>).getView() as UserInboxAdapter).submitList(items as List<UserInboxItem>)
    }
}
