/*
 * An RxJava Consumer of Object whose accept parameter is marked @Nullable, so Kotlin implementers
 * see it as Any?.
 */
package functions;

import io.reactivex.rxjava3.functions.Consumer;
import org.jetbrains.annotations.Nullable;

/**
 * A stream's consumer of values of any type; in Java, so that Kotlin implementations take them as nullable or not.
 */
public interface ValueConsumer extends Consumer<Object> {
    @Override
    void accept(@Nullable Object value);
}
