/*
 * Narrows RxJava's Predicate to a nullable Object parameter. T appears in no signature, so it
 * checks nothing.
 */
package app.functions;

import io.reactivex.rxjava3.functions.Predicate;
import org.jetbrains.annotations.Nullable;

/**
 * Tests values of T, as a stream's filter (in Java, so that Kotlin implementations take them as nullable).
 */
public interface ValuePredicate<T> extends Predicate<Object> {
    @Override
    boolean test(@Nullable Object value);
}
