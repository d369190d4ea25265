package kotlin.text;

/**
 * String helpers of the compiled code, in Java since Kotlin declares nothing in kotlin.*.
 */
public final class y_2 {

    private y_2() {
    }

    /** The text without its leading and trailing whitespace, as Kotlin's trim. */
    public static CharSequence i0(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** Whether the text is empty or only whitespace, as Kotlin's isBlank. */
    public static boolean G(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
