/*
 * Declares the type only, with no members, state or constructor parameters.
 */
package com.norrivia.user.feature.money.browser

class MoneyBrowserPresenter
