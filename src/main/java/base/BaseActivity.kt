/*
 * Names screen.BaseActivity with star type arguments, so callers need not give either one.
 */
package base

typealias BaseActivity = screen.BaseActivity<*, *>
