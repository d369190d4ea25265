package animation

/** How an animated float moves. */
interface FloatSpec
