/*
 * Declares OverlayPresenter, which implements OverlayPresenterContract and adds no members of its
 * own.
 */
package overlay

class OverlayPresenter : OverlayPresenterContract
