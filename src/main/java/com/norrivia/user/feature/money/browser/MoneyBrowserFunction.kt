/*
 * An RxJava ObservableTransformer used with compose, which maps every upstream value through
 * MoneyLinkProvider.linkFor, giving one link out for each value in.
 */
package com.norrivia.user.feature.money.browser

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer
import moneylinks.MoneyLinkProvider

/**
 * Makes a stream the money browser's links ([kind] 17): each value becomes the link of [provider] for it.
 */
class MoneyBrowserFunction(val kind: Int, private val provider: MoneyLinkProvider) : ObservableTransformer<Any, Any> {
    /**
     * map keeps the upstream's order, and if linkFor throws, the stream ends with that error.
     */
    override fun apply(upstream: Observable<Any>): ObservableSource<Any> = upstream.map { provider.linkFor(it) }
}
