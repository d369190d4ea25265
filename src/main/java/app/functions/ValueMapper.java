/*
 * Narrows RxJava's Function to Object both in and out, each nullable. T and R appear in no
 * signature, so neither is checked.
 */
package app.functions;

import io.reactivex.rxjava3.functions.Function;
import org.jetbrains.annotations.Nullable;

/**
 * Maps values of T to R, as a stream's mapper (in Java, so that Kotlin implementations take them as nullable).
 */
public interface ValueMapper<T, R> extends Function<Object, Object> {
    @Override
    @Nullable
    Object apply(@Nullable Object value);
}
