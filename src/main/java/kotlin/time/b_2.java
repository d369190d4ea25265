package kotlin.time;

/**
 * Duration helpers of the compiled code, in Java since Kotlin declares nothing in kotlin.*. A Duration is its raw
 * long here.
 */
public final class b_2 {

    private b_2() {
    }

    /** The duration of {@code value} units, as Kotlin's {@code Int.toDuration(unit)}. */
    public static long g(int value, DurationUnit unit) {
        return DurationKt.toDuration(value, unit);
    }
}
