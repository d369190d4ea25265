package androidx.compose.ui.layout

/**
 * A scroll state of the compiled code, which the module lambdas only cast.
 */
class Q_2
