package kotlin.text;

import java.nio.charset.Charset;

/** Charsets of the compiled code, in Java since Kotlin declares nothing in kotlin.*. */
public final class b_2 {

    private b_2() {
    }

    /** UTF-8, as Kotlin's Charsets.UTF_8. */
    public static final Charset b = Charsets.UTF_8;
}
