package kotlin.time;

import timeutil.Durations;

/**
 * Duration helpers of the compiled code, in Java since Kotlin declares nothing in kotlin.*. A Duration is its raw
 * long here.
 */
public final class a_2 {

    private a_2() {
    }

    /** The whole milliseconds of a duration, as Kotlin's {@code Duration.inWholeMilliseconds}. */
    public static long g(long duration) {
        return Durations.inWholeMilliseconds(duration);
    }
}
