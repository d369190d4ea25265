/*
 * A Consumer of nullable objects that also offers apply. Implementers that do not override apply
 * throw UnsupportedOperationException, naming their own class, when it is called.
 */
package functions;

import io.reactivex.rxjava3.functions.Consumer;
import org.jetbrains.annotations.Nullable;

/**
 * A callback that takes one value of any type, and may map one; a Java interface, so that implementations may take
 * it as nullable or not. One that only takes values is no mapper.
 */
public interface ValueMapper extends Consumer<Object> {

    @Override
    void accept(@Nullable Object value);

    default Object apply(Object value) {
        throw new UnsupportedOperationException(getClass().getName() + " maps no values");
    }
}
