package screens

import screen.BaseActivity

/**
 * A screen's way to the navigator of its activity, [host].
 */
class Navigator(val host: BaseActivity<*, *>)
