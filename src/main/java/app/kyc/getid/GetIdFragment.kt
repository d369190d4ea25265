/*
 * Holds the presenter factory in a Lazy, so the presenter is built once, on first access.
 */
package app.kyc.getid

import androidx.fragment.app.Fragment

/** The GetID verification screen, with its presenter made on first use. */
class GetIdFragment(presenter: () -> GetIdPresenter) : Fragment(), GetIdView {
    val presenterLazy: Lazy<Any> = lazy(presenter)
}
