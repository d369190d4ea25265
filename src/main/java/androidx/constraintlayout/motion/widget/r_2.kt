/*
 * Single-method interface whose implementations take one Float per call and return nothing.
 */
package androidx.constraintlayout.motion.widget

/**
 * Takes each step of an animation, as the fraction of its way.
 */
interface r_2 {
    fun e(value: Float)
}
