/*
 * An alias, so this name and mvp.BasePresenter are the same type.
 */
package presentation

typealias BasePresenter = mvp.BasePresenter
