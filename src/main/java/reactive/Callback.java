/*
 * Narrows RxJava's Consumer to Object values marked nullable, so implementations and lambdas may
 * receive null.
 */
package reactive;

import io.reactivex.rxjava3.functions.Consumer;
import org.jetbrains.annotations.Nullable;

/**
 * Takes a stream's value, or its error, as a consumer of any value (in Java, so that Kotlin implementations take it
 * as nullable).
 */
public interface Callback extends Consumer<Object> {
    /**
     * Redeclaring accept without Consumer's throws Throwable means implementations cannot throw
     * checked exceptions from it.
     */
    @Override
    void accept(@Nullable Object value);
}
