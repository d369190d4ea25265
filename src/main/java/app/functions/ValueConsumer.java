/*
 * Narrows RxJava's Consumer to Object with a nullable parameter. T appears in no signature, so it
 * checks nothing.
 */
package app.functions;

import io.reactivex.rxjava3.functions.Consumer;
import org.jetbrains.annotations.Nullable;

/**
 * Takes values of T, as a stream's consumer (in Java, so that Kotlin implementations take them as nullable).
 */
public interface ValueConsumer<T> extends Consumer<Object> {
    @Override
    void accept(@Nullable Object value);
}
