/*
 * Narrows RxJava's Consumer to Object values marked nullable, for use as a value sink.
 */
package reactive;

import io.reactivex.rxjava3.functions.Consumer;
import org.jetbrains.annotations.Nullable;

/** Takes a stream's values; a Java interface, so that a value may be null. */
public interface Receiver extends Consumer<Object> {

    /**
     * Leaving out Consumer's throws Throwable means implementations cannot throw checked
     * exceptions from accept.
     */
    @Override
    void accept(@Nullable Object value);
}
