/*
 * Shows one web page in a fragment: newInstance stores the page's data in the fragment arguments,
 * and onViewBound reads it back to set the toolbar title and load the URL.
 */
package com.norrivia.core.fragment.browser

import android.os.Bundle
import controller.BaseMviController
import databinding.BrowserBinding

/** The in-app browser: the page of its [BrowserFragmentArgsData] under its title. */
class BrowserFragment : BaseMviController<BrowserBinding, Unit>(BrowserBinding::inflate) {

    override fun BrowserBinding.onViewBound() {
        // Throws when there are no arguments or no PAGE entry, so create this fragment only
        // through newInstance.
        val page = requireArguments().getParcelable<BrowserFragmentArgsData>(PAGE)!!
        setupToolbar(page.title?.toString().orEmpty())
        page.url?.let(webView::loadUrl)
    }

    companion object {
        private const val PAGE = "page"

        fun newInstance(page: BrowserFragmentArgsData) = BrowserFragment().apply { arguments = Bundle().apply { putParcelable(PAGE, page) } }
    }
}
