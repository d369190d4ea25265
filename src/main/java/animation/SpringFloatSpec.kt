package animation

/** A spring's motion: its damping ratio, stiffness and the distance it stops within. */
class SpringFloatSpec(val dampingRatio: Float, val stiffness: Float, val visibilityThreshold: Float) : FloatSpec
