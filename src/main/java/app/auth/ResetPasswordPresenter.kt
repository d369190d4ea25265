/*
 * Starts the reset-password screen by running a PresenterCallable inside a Single. Its result is
 * delivered on AppSchedulers.main to a TaskHandler of kind 0, which renders it on the attached
 * ResetPasswordFragment. The observer is added to disposables so it is released together with the
 * presenter.
 */
package app.auth

import analyticslog.AnalyticsEventLogger

import callables.PresenterCallable

import contract.ViewAttachListener

import errors.ErrorReporter

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.operators.observable.v0_2

import logging.Logger

import mappers.ResetPasswordMapper

import mvp.BasePresenter

import schedulers.AppSchedulers

import app.user.UserManager

class ResetPasswordPresenter(
    val userManager: UserManager,
    val mapper: ResetPasswordMapper,
    val analyticsEventLogger: AnalyticsEventLogger
) : BasePresenter(), ViewAttachListener {

    override fun onStart() {
        val callable = PresenterCallable(15, this)
        val stream: Single<Any> = Single.fromCallable(callable).observeOn(AppSchedulers.main)
        // onStart needs a ResetPasswordFragment to be attached, or this cast fails.
        val view = attachedView() as ResetPasswordFragment
        val renderer = TaskHandler(0, view)
        val tree = Logger.tree
        val errorReporter = ErrorReporter(tree, 10)
        val observer = v0_2(renderer, 4, errorReporter)
        stream.subscribe(observer)
        disposables.add(observer)
    }
}
