package com.norrivia.core.fragment.browser

import controller.BaseMviController
import databinding.BrowserBinding

/** The in-app browser: the page of its [BrowserFragmentArgsData] under its title. */
class BrowserFragment : BaseMviController<BrowserBinding, Unit>(BrowserBinding::inflate) {

    override fun BrowserBinding.onViewBound() {
        val page = args as BrowserFragmentArgsData
        setupToolbar(page.title.orEmpty())
        webView.loadUrl(page.url)
    }
}
