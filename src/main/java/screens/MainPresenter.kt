/*
 * Lets code in screens name mainscreen.MainPresenter as MainPresenter.
 */
package screens

typealias MainPresenter = mainscreen.MainPresenter
