package kotlin.text;

/** String helpers of the compiled code, in Java since Kotlin declares nothing in kotlin.*. */
public final class u_2 {

    private u_2() {
    }

    /** The text with every [oldValue] replaced by [newValue], as Kotlin's replace. */
    public static String r(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
